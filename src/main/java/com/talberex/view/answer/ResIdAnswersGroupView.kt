/*
 * Holds the current answer list and the resource id of its right answer, for subclasses that build
 * and mark the answer views. A pick goes through notifyAnswer, which disables input, lets
 * handleAnswer mark the views using the level's showCorrectAnswer flag, and then tells every
 * registered listener. prepare must run first, because findAnswerByResId and the marking both read
 * the stored list.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import com.talberex.R
import com.talberex.game.answer.IAnswerListener
import com.zenratro.model.Answer

open class ResIdAnswersGroupView : BaseAnswersGroupView {
    /**
     * Stays -1 until prepare meets a right answer; prepare only writes it when the list contains
     * one.
     */
    var rightAnswerId: Int = -1

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Only this constructor path sets vertical stacking; the four-argument constructor leaves
        // orientation to the superclass.
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)


    override fun prepare(answersList: List<Answer>) {
        answers = answersList

        for (index in answers.indices) {
            val answer = answers[index]

            // The loop breaks, so the first right answer wins: with two right answers, only the
            // earlier one's resId is kept.
            if (answer.isRight()) {
                rightAnswerId = answer.resId
                break
            }
        }
    }

    override fun handleAnswer(answer: Answer, needToShowRightAnswer: Boolean) {
        disable()
    }

    override fun getAnswers() { }

    override fun disable() { }

    /**
     * Scans in list order and returns the first answer whose resId matches. A null resId never
     * equals an Int, so it yields null.
     */
    override fun findAnswerByResId(resId: Int?): Answer? {
        for (i in answers.indices) {
            val answer = answers[i]

            val tag = answer.resId

            if (tag == resId) {
                return answer
            }
        }

        return null
    }

    override fun animateWrongAnswer(answerView: View) {
            answerView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.answer_wrong_anim))
    }

    override fun addListener(l: IAnswerListener?) {
        l?.let { answerListeners.add(it) }
    }

    /**
     * level must be set before any pick. Listeners run last, so they see views that are already
     * marked.
     */
    override fun notifyAnswer(answer: Answer) {
        disable()

        handleAnswer(answer, level!!.showCorrectAnswer)

        for (listener in answerListeners) {
            listener.onAnswer(answer)
        }
    }
}
