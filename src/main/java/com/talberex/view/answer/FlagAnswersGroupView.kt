/*
 * Flag variant of the resource-id answer group: it inflates the flag group layout and binds each
 * answer to the cell at the same position, storing the answer's resId in that cell's tag. The tag
 * drives both click handling, which looks the answer up and passes it to notifyAnswer, and
 * handleAnswer, which colours the matching cells.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talberex.R
import com.zenratro.model.Answer

class FlagAnswersGroupView : ResIdAnswersGroupView {

  constructor(context: Context) : this(context, null)

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    View.inflate(context, R.layout.answers_group_flag, this)

  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

  override fun prepare(answers: List<Answer>) {
    super.prepare(answers)
    // Answers beyond the four cell ids would index past ANSWER_VIEW_IDS, so the list must hold at
    // most four entries.
    for (i in 0..answers.size - 1) {
      val answer = answers[i]
      val answerView = getAnswerView(ANSWER_VIEW_IDS[i])
      answerView.tag = answer.resId
      val num = context.getString(ANSWER_NUMBERS[i])
      answerView.setNumber(num)
      answerView.setAnswer(answer)
      answerView.setOnClickListener {
        val tag = it.tag as Int
        val answer: Answer = findAnswerByResId(tag)!!
        notifyAnswer(answer)
      }
      if (desaturate) {
        answerView.desaturate()
      }
    }
  }

  override fun disable() {
    for (i in 0..answers.size - 1) {
      val answerView = getAnswerView(ANSWER_VIEW_IDS[i])
      answerView.setOnClickListener(null)
    }
  }

  override fun handleAnswer(answer: Answer, needToShowRightAnswer: Boolean) {
    super.handleAnswer(answer, needToShowRightAnswer)
    for (i in 0..answers.size - 1) {
      val answerView = getAnswerView(ANSWER_VIEW_IDS[i])

      val answerResId = answerView.tag as Int
      // A right pick marks only the chosen cell and stops. A wrong pick marks the chosen cell
      // wrong and, when requested, marks the cell whose tag equals rightAnswerId right. For
      // example, picking C when B is right marks C wrong and B right.
      if (answer.isRight) {
        if (answer.resId == answerResId) {
          answerView.colorize()
          answerView.setRight()
          break
        }
      } else {
        if (needToShowRightAnswer && answerResId == rightAnswerId) {
          if (desaturate) {
            answerView.colorize()
          }
          answerView.setRight()
        } else if (answer.resId == answerResId) {
          answerView.setWrong()
        }
      }
    }
  }

  private fun getAnswerView(viewId: Int): FlagAnswerView {
    return findViewById(viewId) as FlagAnswerView
  }

}
