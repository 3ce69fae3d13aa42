/*
 * Supplies a fixed set of eight geography questions, all tagged with the same category and level-1
 * ids, for the random picker in QuestionGenerator to draw from. Each entry goes through
 * Question.Builder, which sets the category, one question form (a text resource or a flag
 * drawable) and one answer form (string resources, flag drawables or plain numbers), then calls
 * build.
 */
package com.talberex.game.question.generator

import com.talberex.R
import com.talberex.game.question.LevelConsts
import com.zenratro.consts.CategoryConsts
import com.zenratro.model.Question

class QuestTest: QuestionGenerator() {
    /**
     * Category and level ids passed to every builder below, so all eight questions carry the same
     * pair.
     */
    private val C_ID = CategoryConsts.GEOGRAPHY_ID
    private val L_ID = LevelConsts.LVL_1_ID
    /**
     * Creates a new list and new Question objects on each call, so shuffling the answers of one
     * call's questions leaves the next call's questions untouched.
     */
    override fun getAllQuestions(): List<Question> {
        val arr = ArrayList<Question>()
        arr.add(Question.Builder().setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_largest_ocean_on_earth)
                .addStringIdAnswers(R.string.pacific_ocean, R.string.atlantic_ocean, R.string.arctic_ocean)
                .build())
        arr.add(Question.Builder().setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_country_owns_boracay_island)
                .addStringIdAnswers(R.string.philippines, R.string.indonesia, R.string.malaysia, R.string.india)
                .build())
        arr.add(Question.Builder().setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_country_owns_virgin_islands)
                .addStringIdAnswers(R.string.united_states, R.string.canada, R.string.argentina, R.string.australia)
                .build())
        // Reverses the text-question pattern: a flag image is the question and country names are
        // the answers.
        arr.add(Question.Builder().setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_united_states)
                .addStringIdAnswers(R.string.united_states, R.string.china, R.string.australia)
                .build())
        arr.add(Question.Builder().setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.austria)
                .addFlagAnswers(R.drawable.flag_austria, R.drawable.flag_latvia, R.drawable.flag_poland, R.drawable.flag_france)
                .build())
        arr.add(Question.Builder().setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_countries_does_bhutan_border)
                .addNumberAnswers(2, 3, 4, 7)
                .build())
        // Only the last two questions call desaturate on the builder before build.
        arr.add(Question.Builder().setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.antigua_and_barbuda)
                .addFlagAnswers(R.drawable.flag_antigua_and_barbuda, R.drawable.flag_trinidad_and_tobago, R.drawable.flag_cape_verde, R.drawable.flag_saint_vincent_and_the_grenadines)
                .desaturate()
                .build())

        arr.add(Question.Builder().setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_suriname)
                .addStringIdAnswers(R.string.suriname, R.string.myanmar_burma, R.string.burkina_faso, R.string.ghana)
                .desaturate()
                .build())

        return arr
    }
}
