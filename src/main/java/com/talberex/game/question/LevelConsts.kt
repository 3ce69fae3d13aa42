/*
 * Holds the tuning values for five difficulty levels and builds the GameLevel table from them.
 * Higher levels ask more questions, give a shorter question time and set a lower mistake count:
 * level 1 has 20 questions, time 10 and 4 mistakes, level 5 has 40, 8 and 2. level_ids and levels
 * are parallel arrays that LevelFactory pairs by index.
 */
package com.talberex.game.question

import com.talberex.R
import com.zenratro.model.GameLevel

object LevelConsts {
    /**
     * Only levels 4 and 5 turn image desaturation on; levels 1 to 3 keep it false.
     */
    val LVL_1_DESATURATE_IMAGES = false
    val LVL_2_DESATURATE_IMAGES = false
    val LVL_3_DESATURATE_IMAGES = false

    val LVL_1_ID = 1
    val LVL_1_NUMBER_QUESTIONS = 20
    val LVL_1_QUESTION_TIME = 10
    val LVL_1_NUMBER_MISTAKES = 4
    /**
     * The show-correct-answer flag is true for all five levels.
     */
    val LVL_1_SHOW_CORRECT_ANSWER = true

    val LVL_2_ID = 2
    val LVL_2_NUMBER_QUESTIONS = 25
    val LVL_2_QUESTION_TIME = 10
    val LVL_2_NUMBER_MISTAKES = 3
    val LVL_2_SHOW_CORRECT_ANSWER = true

    val LVL_3_ID = 3
    val LVL_3_NUMBER_QUESTIONS = 30
    val LVL_3_QUESTION_TIME = 9
    val LVL_3_NUMBER_MISTAKES = 3
    val LVL_3_SHOW_CORRECT_ANSWER = true

    val LVL_4_ID = 4
    val LVL_4_NUMBER_QUESTIONS = 35
    val LVL_4_QUESTION_TIME = 9
    val LVL_4_NUMBER_MISTAKES = 2
    val LVL_4_SHOW_CORRECT_ANSWER = true
    val LVL_4_DESATURATE_IMAGES = true

    val LVL_5_ID = 5
    val LVL_5_NUMBER_QUESTIONS = 40
    val LVL_5_QUESTION_TIME = 8
    val LVL_5_NUMBER_MISTAKES = 2
    val LVL_5_SHOW_CORRECT_ANSWER = true
    val LVL_5_DESATURATE_IMAGES = true

    /**
     * Must list ids in the same order as levels, since LevelFactory returns levels[i] for the
     * index where the id is found.
     */
    val level_ids = arrayOf(LVL_1_ID, LVL_2_ID, LVL_3_ID, LVL_4_ID, LVL_5_ID)
    /**
     * Each GameLevel receives id, name resource, question time, question count, mistake count,
     * show-correct-answer flag, desaturate flag and icon, in that order; GameDisplay uses the
     * question time as its progress bar maximum.
     */
    val levels = arrayOf(
            GameLevel(
                    LVL_1_ID,
                    R.string.level_1_name,
                    LVL_1_QUESTION_TIME,
                    LVL_1_NUMBER_QUESTIONS,
                    LVL_1_NUMBER_MISTAKES,
                    LVL_1_SHOW_CORRECT_ANSWER,
                    LVL_1_DESATURATE_IMAGES,
                    R.drawable.ic_level_1
            ),
            GameLevel(
                    LVL_2_ID,
                    R.string.level_2_name,
                    LVL_2_QUESTION_TIME,
                    LVL_2_NUMBER_QUESTIONS,
                    LVL_2_NUMBER_MISTAKES,
                    LVL_2_SHOW_CORRECT_ANSWER,
                    LVL_2_DESATURATE_IMAGES,
                    R.drawable.ic_level_2
            ),
            GameLevel(
                    LVL_3_ID,
                    R.string.level_3_name,
                    LVL_3_QUESTION_TIME,
                    LVL_3_NUMBER_QUESTIONS,
                    LVL_3_NUMBER_MISTAKES,
                    LVL_3_SHOW_CORRECT_ANSWER,
                    LVL_3_DESATURATE_IMAGES,
                    R.drawable.ic_level_3
            ),
            GameLevel(
                    LVL_4_ID,
                    R.string.level_4_name,
                    LVL_4_QUESTION_TIME,
                    LVL_4_NUMBER_QUESTIONS,
                    LVL_4_NUMBER_MISTAKES,
                    LVL_4_SHOW_CORRECT_ANSWER,
                    LVL_4_DESATURATE_IMAGES,
                    R.drawable.ic_level_4
            ),
            GameLevel(
                    LVL_5_ID,
                    R.string.level_5_name,
                    LVL_5_QUESTION_TIME,
                    LVL_5_NUMBER_QUESTIONS,
                    LVL_5_NUMBER_MISTAKES,
                    LVL_5_SHOW_CORRECT_ANSWER,
                    LVL_5_DESATURATE_IMAGES,
                    R.drawable.ic_level_5
            )
    )
}
