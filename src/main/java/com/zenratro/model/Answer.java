package com.zenratro.model;

/**
 * One answer of a question: a string resource id, a number or a flag drawable in resId, or a text.
 */
public class Answer {
    public final int type_id;
    public final int resId;
    public final String text;
    private final boolean right;

    public Answer(int type_id, int resId, String text, boolean right) {
        this.type_id = type_id;
        this.resId = resId;
        this.text = text;
        this.right = right;
    }

    public boolean isRight() {
        return right;
    }
}
