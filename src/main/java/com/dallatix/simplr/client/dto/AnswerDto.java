/*
 * Carries one interview answer, keyed by question id, and turns it into an InterviewAnswer entity
 * owned by a given user; AnswerListResponse converts every answer in its list through this class.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.InterviewAnswer;

public class AnswerDto {
    /**
     * 问题的唯一标示
     */
    private String question_id;

    /**
     * 回答的内容
     */
    private String content;

    public String getContent() {
        return content;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    /**
     * Creates the entity from question_id, then copies content and the uid the caller passes in;
     * any field that was never set is copied as null.
     */
    public InterviewAnswer toInterviewAnswer(String uid) {
        InterviewAnswer answer = new InterviewAnswer(question_id);
        answer.setAnswer(content);
        answer.setUid(uid);
        return answer;
    }

    @Override
    public String toString() {
        return "AnswerDto{" +
                "question_id='" + question_id + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
