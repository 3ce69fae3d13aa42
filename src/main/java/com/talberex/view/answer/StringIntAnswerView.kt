/*
 * Shows one answer row inflated from a layout: a background, a number badge, a right/wrong icon
 * and the answer text. setAnswer chooses where the text comes from by answer type. setRight and
 * setWrong swap both backgrounds to the result drawable, hide the number and show the matching
 * icon. The four-argument constructor neither inflates nor looks up views, so every field stays
 * null and the ?. calls then do nothing.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.talberex.R
import com.zenratro.model.Answer
import com.zenratro.model.AnswerType

class StringIntAnswerView : RelativeLayout, IAnswerView {
    private var answerBackground: ViewGroup? = null
    private var numberViewContainer: ViewGroup? = null
    private var numberView: TextView? = null
    private var rightWrongView: ImageView? = null
    private var answerView: TextView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.text_answer_view, this)

        answerBackground = findViewById(R.id.answerBackground)
        numberViewContainer = findViewById(R.id.numberViewContainer)
        numberView = findViewById(R.id.numberView)
        rightWrongView = findViewById(R.id.iconRightWrong)
        answerView = findViewById(R.id.answerView)

        // Text shrinks in 1sp steps from 22sp down to 16sp, so long answers fit the row.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(answerView!!, 16, 22, 1, TypedValue.COMPLEX_UNIT_SP)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun setNumber(num: String) {
        numberView?.text = num
    }

    override fun setAnswer(answer: Answer) {
        // STRING_ID treats resId as a string resource, and NUMBER prints it in decimal (resId 42
        // shows "42"). TEXT uses the literal text, and a type not listed leaves the previous text
        // in place.
        when(answer.type_id) {
            AnswerType.STRING_ID    ->  answerView?.setText(answer.resId)
            AnswerType.NUMBER       ->  answerView?.text = answer.resId.toString()
            AnswerType.TEXT         ->  answerView?.text = answer.text
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the badge's space, so the row does not shift when the icon
     * appears.
     */
    override fun setRight() {
        answerBackground?.setBackgroundResource(R.drawable.answer_bg_right)
        numberViewContainer?.setBackgroundResource(R.drawable.answer_bg_right)
        numberView?.visibility = View.INVISIBLE
        rightWrongView?.setImageResource(R.drawable.ic_right)
        rightWrongView?.visibility = View.VISIBLE
    }

    /**
     * Mirrors setRight with the wrong drawables and icon.
     */
    override fun setWrong() {
        answerBackground?.setBackgroundResource(R.drawable.answer_bg_wrong)
        numberViewContainer?.setBackgroundResource(R.drawable.answer_bg_wrong)
        numberView?.visibility = View.INVISIBLE
        rightWrongView?.setImageResource(R.drawable.ic_wrong)
        rightWrongView?.visibility = View.VISIBLE
    }
}
