/*
 * Response that wraps a list of QuestionDto items and converts them into InterviewQuestion
 * entities through each dto's toInterviewQuestion.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.InterviewQuestion;

import java.util.ArrayList;
import java.util.List;

public class QuestionListResponse extends BaseResponse {
    private List<QuestionDto> questions;

    public List<QuestionDto> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionDto> questions) {
        this.questions = questions;
    }

    public List<InterviewQuestion> toInterviewQuestionList() {
        List<InterviewQuestion> list = new ArrayList<>();
        // A null questions list gives an empty list rather than null; the items keep their order.
        if (questions != null) {
            for (QuestionDto dto : questions) {
                list.add(dto.toInterviewQuestion());
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return super.toString() + ", " +
                "QuestionListResponse{" +
                "questions=" + questions +
                '}';
    }
}
