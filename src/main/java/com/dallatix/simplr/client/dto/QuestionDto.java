/*
 * Carries one interview question with its id, numeric category and text, and converts it into an
 * InterviewQuestion entity; QuestionListResponse converts each of its items through this class.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.entity.InterviewQuestion.Catalog;

public class QuestionDto {
    /**
     * 问题的唯一标示
     */
    private String id;
    /**
     * 问题所在的分类
     */
    private int catalog;
    /**
     * 面试问题
     */
    private String question;

    public int getCatalog() {
        return catalog;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public void setCatalog(int catalog) {
        this.catalog = catalog;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * The local variable named question hides the field, so this.question is needed to copy the
     * text.
     */
    public InterviewQuestion toInterviewQuestion() {
        InterviewQuestion question = new InterviewQuestion(this.id);
        // The numeric catalog is turned into a Catalog value by Catalog.fromInt; id and question
        // text are copied unchanged.
        question.setCatalog(Catalog.fromInt(catalog));

        question.setQuestion(this.question);
        return question;
    }

    @Override
    public String toString() {
        return "QuestionDto{" +
                "id='" + id + '\'' +
                ", catalog=" + catalog +
                ", question='" + question + '\'' +
                '}';
    }
}
