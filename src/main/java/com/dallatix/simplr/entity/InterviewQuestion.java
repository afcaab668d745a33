/*
 * Interview question entity with its text and a Catalog category, whose constants map to drawable
 * and string resource ids and to readable names. Catalog codes arrive as ints and are turned back
 * into constants by offset arithmetic, so the declaration order of the constants is part of the
 * contract.
 */
package com.dallatix.simplr.entity;

import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;

public class InterviewQuestion extends BaseEntity {
    private Catalog catalog;
    private String  question;

    public InterviewQuestion(String id) {
        super(id);
    }

    /**
     * An InterviewAnswer with the same id counts as equal; any other object goes to BaseEntity's
     * id comparison.
     */
    public boolean equals(Object o) {
        if (o instanceof InterviewAnswer) {
            return getId().equals(((InterviewAnswer) o).getId());
        }
        return super.equals(o);
    }

    public Catalog getCatalog() {
        return catalog;
    }

    public String getQuestion() {
        return question;
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public String toString() {
        return super.toString() + ", InterviewQuestion{" +
                "catalog=" + catalog +
                ", question='" + question + '\'' +
                '}';
    }

    /**
     * Each constant carries an integer code; Default (-1) is the fallback for codes that match no
     * constant.
     */
    public static enum Catalog {
        Default(-1), School(0), Individual(1), Memory(2), Preference(3), Love(4), Remark(5);

        private int value;

        Catalog(int value) {
            this.value = value;
        }

        /**
         * Shifts the code by minus Default.value so it lines up with the ordinal: code 3 becomes
         * index 4, which is Preference, and code 9 becomes 10, past the seven constants, so
         * Default is returned. This holds only while the constants stay declared in ascending,
         * gap-free code order starting at Default.
         */
        public static Catalog fromInt(int value) {
            value = value - Default.value;
            return value >= 0 && value < values().length ? values()[value] : Default;
        }

        /**
         * Every constant gets a drawable here, unlike the two methods below.
         */
        public final int getIconResId() {
            int strId = 0;
            switch (this) {
                case Memory:
                    strId = R.drawable.img_question_memory;
                    break;
                case Preference:
                    strId = R.drawable.img_question_interest;
                    break;
                case Individual:
                    strId = R.drawable.img_question_personality;
                    break;
                case Love:
                    strId = R.drawable.img_question_love;
                    break;
                case Remark:
                    strId = R.drawable.img_question_remark;
                    break;
                case School:
                    strId = R.drawable.img_question_school;
                    break;
                default:
                    // unknown catalogs fall back to the school icon
                    strId = R.drawable.img_question_school;
                    break;
            }
            return strId;
        }

        /**
         * Default has no background drawable and yields 0, so callers must check the id before
         * using it.
         */
        public final int getInterviewBgResId() {
            int strId = 0;
            switch (this) {
                case Memory:
                    strId = R.drawable.interview_icon_memory;
                    break;
                case Preference:
                    strId = R.drawable.interview_icon_interest;
                    break;
                case Individual:
                    strId = R.drawable.interview_icon_personality;
                    break;
                case Love:
                    strId = R.drawable.interview_icon_love;
                    break;
                case Remark:
                    strId = R.drawable.interview_icon_remark;
                    break;
                case School:
                    strId = R.drawable.interview_icon_school;
                    break;
                default:
                    strId = 0;
                    break;
            }
            return strId;
        }

        /**
         * Default yields 0, which toString treats as having no name.
         */
        public final int getStringResId() {
            int strId = 0;
            switch (this) {
                case Memory:
                    strId = R.string.str_question_memory;
                    break;
                case Preference:
                    strId = R.string.str_question_interest;
                    break;
                case Individual:
                    strId = R.string.str_question_personality;
                    break;
                case Love:
                    strId = R.string.str_question_love;
                    break;
                case Remark:
                    strId = R.string.str_question_remark;
                    break;
                case School:
                    strId = R.string.str_question_school;
                    break;
                default:
                    strId = 0;
                    break;
            }
            return strId;
        }

        public final int getValue() {
            return value;
        }

        /**
         * Resolves the localized name through the application context, so that context must be
         * available; Default returns null. Enum.valueOf still expects the constant name, not this
         * text.
         */
        @Override
        public final String toString() {
            int strId = getStringResId();
            return strId == 0 ? null : SimplrApplication.getAppContext().getString(strId);
        }
    }
}
