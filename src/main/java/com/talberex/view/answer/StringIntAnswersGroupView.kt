/*
 * Fills the rows of the inflated group layout with answers, matched by index: answer i goes to the
 * row ANSWER_VIEW_IDS[i] and gets the label ANSWER_NUMBERS[i]. So the list must be no longer than
 * those arrays. Each row's tag holds its answer's resId. A tap reads the tag back, finds the
 * answer and hands it to notifyAnswer. handleAnswer then compares the tags with the picked answer
 * and rightAnswerId to colour the rows. Rows without an answer keep the visibility given by the
 * layout.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talberex.R
import com.zenratro.model.Answer

class StringIntAnswersGroupView : ResIdAnswersGroupView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.answers_group_text, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun prepare(answers: List<Answer>) {
        // Calls super first so that answers and rightAnswerId are set before any tap can reach
        // handleAnswer.
        super.prepare(answers)

        for (index in answers.indices) {
            val answer = answers[index]
            val answerView = getAnswerView(ANSWER_VIEW_IDS[index])
            val numberId = ANSWER_NUMBERS[index]
            val numberText = context.getString(numberId)

            answerView.setNumber(numberText)

            val resId = answer.resId

            // If two answers share a resId, a tap on either row resolves to the earlier answer in
            // the list.
            answerView.tag = resId
            answerView.setAnswer(answer)

            answerView.setOnClickListener { view ->
                val clickedResId = view.tag as Int
                val item = findAnswerByResId(clickedResId)
                // The tag came from this same list, so the lookup finds an answer unless the list
                // has been replaced since.
                notifyAnswer(item!!)
            }

            answerView.visibility = View.VISIBLE
        }
    }


    /**
     * Removing the click listeners makes further taps do nothing. notifyAnswer calls this before
     * marking.
     */
    override fun disable() {
        for (answerIndex in answers.indices) {
            val answerView = getAnswerView(ANSWER_VIEW_IDS[answerIndex])
            answerView.setOnClickListener(null)
        }
    }

    /**
     * Example: a wrong pick with resId 7, rightAnswerId 3 and the flag on marks row 3 right and
     * row 7 wrong. With the flag off, only row 7 is marked. A right pick marks only its own row
     * and stops the loop.
     */
    override fun handleAnswer(answer: Answer, needToShowRightAnswer: Boolean) {
        super.handleAnswer(answer, needToShowRightAnswer)

        val texts = answers

        for (textIndex in texts.indices) {
            val answerView = getAnswerView(ANSWER_VIEW_IDS[textIndex])

            // Every shown row got an Int tag in prepare, so this cast holds for indices within
            // answers.
            val answerTag = answerView.tag as Int
            if (answer.isRight()) {
                // A right answer only marks its own view
                if (answer.resId == answerTag) {
                    answerView.setRight()
                    return
                }
            } else {
                if (needToShowRightAnswer) {
                    if (answerTag == rightAnswerId) {
                        answerView.setRight()
                    } else if (answer.resId == answerTag){
                        answerView.setWrong()
                    }
                } else if (answer.resId == answerTag){
                    answerView.setWrong()
                }
            }
        }
    }

    private fun getAnswerView(viewId: Int): StringIntAnswerView {
        return findViewById<StringIntAnswerView>(viewId)
    }
}
