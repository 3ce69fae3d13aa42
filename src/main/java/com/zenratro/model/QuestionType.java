package com.zenratro.model;

/**
 * What a question's resId points at: a string resource or a flag drawable.
 */
public final class QuestionType {
    public static final int TEXT_ID = 0;
    public static final int FLAG = 1;
}
