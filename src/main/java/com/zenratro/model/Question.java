/*
 * A mutable question filled in by the nested Builder. setCategory, one question setter and the
 * answer adders all write into a single Question, and build returns that same instance. The first
 * answer ever added is marked right, so the correct answer has to be added first. shuffleAnswers
 * reorders the list in place afterwards, so the right answer need not be shown first.
 */
package com.zenratro.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A question with its prompt (a string resource or a flag drawable) and its answers. The Builder
 * marks the first answer added as the right one.
 */
public class Question {
    public int categoryId;
    public int levelId;
    public int typeId;
    public int resId;
    public boolean desaturate;
    /**
     * Each answer carries its own right flag, so shuffling changes only the order.
     */
    public final List<Answer> answers = new ArrayList<>();

    public void shuffleAnswers() {
        Collections.shuffle(answers);
    }

    public static class Builder {
        /**
         * Each Builder owns one Question. Calling build again returns the same object, and adder
         * calls made after build still change it.
         */
        private final Question question = new Question();

        public Builder setCategory(int categoryId, int levelId) {
            question.categoryId = categoryId;
            question.levelId = levelId;
            return this;
        }

        public Builder setTextIdQuestion(int stringId) {
            question.typeId = QuestionType.TEXT_ID;
            question.resId = stringId;
            return this;
        }

        /**
         * If both question setters are called, the one that ran last decides typeId and resId.
         */
        public Builder setFlagQuestion(int drawableId) {
            question.typeId = QuestionType.FLAG;
            question.resId = drawableId;
            return this;
        }

        public Builder addStringIdAnswers(int... stringIds) {
            return addAnswers(AnswerType.STRING_ID, stringIds);
        }

        public Builder addFlagAnswers(int... drawableIds) {
            return addAnswers(AnswerType.FLAG, drawableIds);
        }

        public Builder addNumberAnswers(int... numbers) {
            return addAnswers(AnswerType.NUMBER, numbers);
        }

        public Builder desaturate() {
            question.desaturate = true;
            return this;
        }

        public Question build() {
            return question;
        }

        private Builder addAnswers(int type, int[] values) {
            for (int value : values) {
                // For example, addFlagAnswers(a, b, c) on an empty list marks a right and b and c
                // wrong. Any later adder call adds only wrong answers. text stays null for all
                // these types.
                question.answers.add(new Answer(type, value, null, question.answers.isEmpty()));
            }
            return this;
        }
    }
}
