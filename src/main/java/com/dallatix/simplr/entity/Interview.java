package com.dallatix.simplr.entity;

/**
 * One row of the interview list: a question with its answer. Ids starting with "-" are
 * placeholder cards that carry neither.
 */
public class Interview extends BaseEntity {
    private String question;
    private String answer;

    public Interview(String id) {
        super(id);
    }

    public Interview(String id, String question, String answer) {
        super(id);
        this.question = question;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    @Override
    public String toString() {
        return super.toString() + ", Interview{" +
                "question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                '}';
    }
}
