package com.dallatix.simplr.entity;

/**
 * A user's answer to one question. The id is the question's id, so it compares equal to that
 * InterviewQuestion; uid is the user who answered.
 */
public class InterviewAnswer extends BaseEntity {
    private String answer;
    private String uid;

    public InterviewAnswer(String questionId) {
        super(questionId);
    }

    public String getAnswer() {
        return answer;
    }

    public String getUid() {
        return uid;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return super.toString() + ", InterviewAnswer{" +
                "answer='" + answer + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
