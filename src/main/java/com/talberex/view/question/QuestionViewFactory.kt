/*
 * Builds the view for a question by its type. Text questions fill the parent, while flag questions
 * get a fixed width from resources and are centred. Each view gets its layout params and its
 * question before it is returned. A null question or any other type yields null.
 */
package com.talberex.view.question

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.talberex.R
import com.zenratro.model.Question
import com.zenratro.model.QuestionType
import com.zenratro.utils.UtilsSDK

class QuestionViewFactory(private val context: Context) {

    /**
     * Computed once per factory and reused for every flag view it builds.
     */
    private val flagViewWidth: Int = UtilsSDK.dpToPx(context, R.dimen.flag_question_view_width)

    fun getQuestionView(question: Question?): View? {
        if (question != null) {
            if (question.typeId == QuestionType.TEXT_ID) {
                var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                var questionView = TextQuestionView(context)
                questionView.layoutParams = params
                questionView.setQuestion(question)
                return questionView
            } else if (question.typeId == QuestionType.FLAG) {
                var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(flagViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                var questionView = FlagQuestionView(context)
                questionView.layoutParams = params
                // Set before setQuestion, because the decode callback reads it when deciding
                // whether to desaturate.
                questionView.desaturate = question.desaturate
                questionView.setQuestion(question)
                return questionView
            }
        }
        return null
    }
}
