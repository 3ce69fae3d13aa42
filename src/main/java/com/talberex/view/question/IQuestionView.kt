/*
 * The common contract for views that render a Question.
 */
package com.talberex.view.question

import com.zenratro.model.Question

interface IQuestionView {
    fun setQuestion(question: Question)
}
