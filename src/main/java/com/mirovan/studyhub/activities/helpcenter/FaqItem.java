package com.mirovan.studyhub.activities.helpcenter;

/** A row of the FAQ: a heading (one text) or a question with its answer, which the list can expand. */
public class FaqItem {

    /** The view types FaqAdapter uses: 0 a heading, 1 a question. */
    private static final int SUBTITLE = 0;
    private static final int QUESTION = 1;

    private final int type;
    private final String question;
    private final String answer;
    private boolean expanded;

    public FaqItem(String subtitle) {
        this.type = SUBTITLE;
        this.question = subtitle;
        this.answer = null;
    }

    public FaqItem(String question, String answer) {
        this.type = QUESTION;
        this.question = question;
        this.answer = answer;
    }

    public int getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
