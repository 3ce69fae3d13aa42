/*
 * Works like the resId-keyed group but identifies answers by their text. prepare first records the
 * first right answer's text, then binds answer i to row ANSWER_VIEW_IDS[i] with label
 * ANSWER_NUMBERS[i] and tags the row with the answer text. A tap maps the tag back through
 * findAnswerByText into notifyAnswer. notifyAnswer calls disable and handleAnswer, then informs
 * the listeners. handleAnswer colours rows by comparing tags with the picked text and
 * rightAnswerText. Because the text is the key, answers with equal text cannot be told apart.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import com.talberex.R
import com.talberex.game.answer.IAnswerListener
import com.zenratro.model.Answer

open class TextAnswersGroupView : BaseAnswersGroupView {
    /**
     * prepare writes this only when the list contains a right answer, and keeps the first such
     * text.
     */
    var rightAnswerText: String = ""

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.answers_group_text, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun prepare(answersList: List<Answer>) {
        answers = answersList

        for (i in answers.indices) {
            val answer = answers[i]

            if (answer.isRight()) {
                rightAnswerText = answer.text
                break
            }
        }

        for (answerIndex in answers.indices) {
            val answer = answers[answerIndex]
            val answerView = getAnswerView(ANSWER_VIEW_IDS[answerIndex])
            // With duplicate texts, a tap on either row resolves to the earlier answer. A wrong
            // pick of that text marks both rows wrong.
            answerView.tag = answer.text

            val numberId = ANSWER_NUMBERS[answerIndex]
            val numberText = context.getString(numberId)
            answerView.setNumber(numberText)

            answerView.setAnswer(answer)

            answerView.setOnClickListener { view ->
                val answerText = view.tag as String
                val item = findAnswerByText(answerText)
                // The tag text came from this list, so the lookup succeeds unless answers has
                // since been replaced.
                notifyAnswer(item!!)
            }

            answerView.visibility = View.VISIBLE
        }
    }


    override fun getAnswers() { }

    override fun disable() { }

    /**
     * Example: right text "Paris", wrong pick "Rome" with the flag on marks the Paris row right
     * and the Rome row wrong. A right pick marks its first matching row and returns.
     */
    override fun handleAnswer(answer: Answer, needToShowRightAnswer: Boolean) {
        disable()

        val texts = answers

        for (textIndex in texts.indices) {
            val answerView = getAnswerView(ANSWER_VIEW_IDS[textIndex])

            val answerTag = answerView.tag as String
            if (answer.isRight()) {
                // A right answer only marks its own view
                if (answer.text == answerTag) {
                    answerView.setRight()
                    return
                }
            } else {
                if (needToShowRightAnswer) {
                    if (answerTag == rightAnswerText) {
                        answerView.setRight()
                    } else if (answer.text == answerTag) {
                        answerView.setWrong()
                    }
                } else if (answer.text == answerTag){
                    answerView.setWrong()
                }
            }
        }
    }

    /**
     * Always null, since this group keys answers by text; taps go through findAnswerByText
     * instead.
     */
    override fun findAnswerByResId(id: Int?): Answer? {
        return null
    }

    override fun animateWrongAnswer(answerView: View) {
            answerView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.answer_wrong_anim))
    }

    override fun addListener(l: IAnswerListener?) {
        l?.let { answerListeners.add(it) }

    }

    /**
     * level must be set before a pick. Listeners are told after the rows are marked.
     */
    override fun notifyAnswer(answer: Answer) {
        disable()

        handleAnswer(answer, level!!.showCorrectAnswer)

        for (listener in answerListeners) {
            listener.onAnswer(answer)
        }
    }

    /**
     * The group layout's rows are StringIntAnswerView, which the generic findViewById returns as
     * that type.
     */
    private fun getAnswerView(viewId: Int): StringIntAnswerView {
        return findViewById(viewId)
    }

    /**
     * Linear scan that returns the first answer with equal text, or null if none matches.
     */
    private fun findAnswerByText(txt: String): Answer? {
        for (i in answers.indices) {
            val item = answers[i]

            if (item.text == txt) {
                return item
            }
        }

        return null
    }
}
