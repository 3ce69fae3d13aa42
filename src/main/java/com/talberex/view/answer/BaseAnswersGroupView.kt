/*
 * Abstract vertical container for one question's answers, which subclasses fill in and react to.
 * prepare lays out answer cells, clicks are routed through findAnswerByResId and notifyAnswer, and
 * handleAnswer marks the results. It holds the state they share: the answer list, the desaturate
 * flag, the listener list and the level.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talberex.R
import com.talberex.game.answer.IAnswerListener
import com.zenratro.model.Answer
import com.zenratro.model.GameLevel
import java.util.ArrayList

abstract class BaseAnswersGroupView : LinearLayout {

  /**
   * Four cell ids in slot order, so subclasses that index them by answer position can lay out at
   * most four answers.
   */
  val ANSWER_VIEW_IDS = intArrayOf(R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4)
  /**
   * Number labels looked up by the same position index as the cell ids; there is one more label
   * than there are cells.
   */
  val ANSWER_NUMBERS = intArrayOf(R.string.num_1, R.string.num_2, R.string.num_3, R.string.num_4, R.string.num_5)
  var answers: List<Answer> = ArrayList()
  var desaturate = false
  val answerListeners = mutableListOf<IAnswerListener>()
  var level: GameLevel? = null

  constructor(context: Context) : this(context, null)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    // Only this constructor sets vertical orientation; the four-argument one keeps the
    // LinearLayout default.
    orientation = VERTICAL
  }
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

  abstract fun prepare(answersList: List<Answer>)
  abstract fun getAnswers()
  abstract fun findAnswerByResId(resId: Int?): Answer?
  abstract fun notifyAnswer(answer: Answer)
  abstract fun handleAnswer(answer: Answer, needToShowRightAnswer: Boolean)
  abstract fun animateWrongAnswer(answerView: View)
  abstract fun addListener(l: IAnswerListener?)
  abstract fun disable()

}
