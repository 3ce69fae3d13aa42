/*
 * Shows a text question in black, centred and padded, with uniform auto-sizing. setQuestion loads
 * the string by resource id, and animateText plays its animation when called.
 */
package com.talberex.view.question

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.talberex.R
import com.talberex.view.TextViewFont
import com.zenratro.model.Question
import com.zenratro.utils.UtilsSDK

class TextQuestionView : TextViewFont, IQuestionView {

    constructor(context: Context) : super(context)

    init {
        val padding: Int = UtilsSDK.dpToPx(context, R.dimen.text_question_side_padding)
        this.setPadding(padding, padding, padding, padding)
        this.setTextColor(ContextCompat.getColor(context, android.R.color.black))
        // The text size scales from 16 to 24 sp in 1 sp steps to fit the view's bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 16, 24, 1, TypedValue.COMPLEX_UNIT_SP)
        gravity = Gravity.CENTER
    }

    override fun setQuestion(question: Question) {
        // Here resId is read as a string resource, whereas flag views decode it as an image.
        setText(question.resId)
    }


    fun animateText() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.question_text)
        startAnimation(animation)
    }
}
