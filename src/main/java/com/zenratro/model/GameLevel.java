/*
 * Immutable rules of one level, set once in the constructor and read through public final fields
 * by the rules and scoring code.
 */
package com.zenratro.model;

/**
 * The rules of one level: seconds per question, questions per game and mistakes allowed.
 */
public class GameLevel {
    /**
     * GameScoreManager multiplies a right answer's points by this id, so level 2 pays twice what
     * level 1 pays.
     */
    public final int id;
    public final int nameId;
    public final int questionTime;
    public final int numberQuestions;
    public final int numberMistakes;
    /**
     * LevelRules picks the answer-visibility text from this flag and adds its desaturation note
     * from the next one.
     */
    public final boolean showCorrectAnswer;
    public final boolean desaturateImages;
    public final int levelIconId;

    public GameLevel(int id, int nameId, int questionTime, int numberQuestions, int numberMistakes,
                     boolean showCorrectAnswer, boolean desaturateImages, int levelIconId) {
        this.id = id;
        this.nameId = nameId;
        this.questionTime = questionTime;
        this.numberQuestions = numberQuestions;
        this.numberMistakes = numberMistakes;
        this.showCorrectAnswer = showCorrectAnswer;
        this.desaturateImages = desaturateImages;
        this.levelIconId = levelIconId;
    }
}
