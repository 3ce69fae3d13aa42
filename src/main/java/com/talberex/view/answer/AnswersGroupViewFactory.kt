/*
 * Builds the answer group view for a question, picking its class from the type of the first answer
 * only, so every answer of that question is shown as that type. The question's desaturate flag is
 * copied before prepare lays out the answers, and a question with no answers yields null.
 */
package com.talberex.view.answer

import android.content.Context
import com.zenratro.model.AnswerType
import com.zenratro.model.Question

class AnswersGroupViewFactory(private val context: Context) {

  fun getAnswersGroupView(question: Question): BaseAnswersGroupView? {
    val answers = question.answers
    var view: BaseAnswersGroupView? = null
    if (answers?.isNotEmpty() == true) {
      val firstAnswer = answers[0]
      when {
        firstAnswer.type_id == AnswerType.STRING_ID ||
            firstAnswer.type_id == AnswerType.NUMBER -> view = StringIntAnswersGroupView(context)
        firstAnswer.type_id == AnswerType.TEXT -> view = TextAnswersGroupView(context)
        firstAnswer.type_id == AnswerType.FLAG -> view = FlagAnswersGroupView(context)
      }
      view!!.desaturate = question.desaturate
      view.prepare(answers)
    }
    return view
  }
}
