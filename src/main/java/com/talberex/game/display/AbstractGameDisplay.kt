/*
 * Contract for a game screen built over a root view, through which game state and the current
 * question are pushed into widgets.
 */
package com.talberex.game.display

import android.view.View
import com.talberex.game.answer.IAnswerListener
import com.zenratro.model.Question

abstract class AbstractGameDisplay(val gameRootView: View) {
    /**
     * Read by GameDisplay.setQuestion when wiring the answers view, so it must be set before a
     * question is shown to receive that question's answers.
     */
    var answerListener: IAnswerListener? = null

    abstract fun setMistakes(mistakes: Int)

    abstract fun setTime(time: Int)

    abstract fun setScore(score: Int)

    abstract fun setLevelIcon(resId: Int)

    abstract fun setQuestionNumber(number: Int, size: Int)

    abstract fun setQuestion(question: Question)
}
