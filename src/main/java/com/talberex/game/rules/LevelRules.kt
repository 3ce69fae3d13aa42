/*
 * Builds the display strings of one level's rules page from a GameLevel. The question count,
 * seconds per question and mistakes allowed each fill a string resource, and details holds the
 * answer-visibility text.
 */
package com.talberex.game.rules

import android.content.Context
import com.talberex.R
import com.zenratro.model.GameLevel

/**
 * The texts of one level's rules page.
 */
class LevelRules(context: Context, categoryId: Int, val level: GameLevel) {
    val questions: String = context.getString(R.string.rules_questions, level.numberQuestions)
    val time: String = context.getString(R.string.rules_time, level.questionTime)
    val mistakes: String = context.getString(R.string.rules_mistakes, level.numberMistakes)
    val details: String

    init {
        val answer = context.getString(
            if (level.showCorrectAnswer) R.string.rules_details_show_answer else R.string.rules_details_hide_answer)
        // When the level desaturates images, a second line with the desaturation note follows the
        // answer text; otherwise details is the answer text alone.
        details = if (level.desaturateImages) answer + "\n" + context.getString(R.string.rules_details_desaturated) else answer
    }
}
