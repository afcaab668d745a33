/*
 * Response listing interview question ids as strings, next to the envelope's ret and msg.
 */
package com.dallatix.simplr.client.dto;

import java.util.List;

public class QuestionIdListResponse extends BaseResponse {
    private List<String> questions;

    /**
     * Returns the list this object holds, not a copy.
     */
    public List<String> getQuestions() {
        return questions;
    }

    @Override
    public String toString() {
        return "QuestionIdListResponse{" +
                "questions=" + questions +
                "} " + super.toString();
    }
}
