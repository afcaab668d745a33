/*
 * Response that wraps a list of AnswerDto items and converts them into InterviewAnswer entities,
 * each stamped with the same user id.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.InterviewAnswer;

import java.util.ArrayList;
import java.util.List;

public class AnswerListResponse extends BaseResponse {
    private List<AnswerDto> answers;

    public List<AnswerDto> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerDto> answers) {
        this.answers = answers;
    }

    /**
     * Converts each dto in order through AnswerDto.toInterviewAnswer with the same uid.
     */
    public List<InterviewAnswer> toInterviewAnswerList(String uid) {
        List<InterviewAnswer> list = new ArrayList<>();
        // A null answers list gives an empty list rather than null, so callers can iterate without
        // a check.
        if (answers != null) {
            for (AnswerDto dto : answers) {
                list.add(dto.toInterviewAnswer(uid));
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return super.toString() + ", " +
                "AnswerListResponse{" +
                "answers=" + answers +
                '}';
    }
}
