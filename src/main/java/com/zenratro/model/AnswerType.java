package com.zenratro.model;

/**
 * What an answer's resId or text holds, and so how an answer view shows it.
 */
public final class AnswerType {
    public static final int STRING_ID = 0;
    public static final int NUMBER = 1;
    public static final int TEXT = 2;
    public static final int FLAG = 3;
}
