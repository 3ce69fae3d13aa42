/*
 * Inflates the new_record_view layout and keeps its score text field so that callers can show a
 * score through setScore. The four-argument constructor does not inflate, so scoreView stays null
 * there.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R

class NewRecordView : RelativeLayout {

  var scoreView: TextView? = null

  constructor(context: Context) : this(context, null)

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    View.inflate(context, R.layout.new_record_view, this)
    scoreView = findViewById(R.id.scoreView)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

  /**
   * Shows the score as a decimal string, so 120 becomes "120"; the non-null assertion throws if
   * scoreView is null.
   */
  fun setScore(score: Int) {
    scoreView!!.setText(score.toString())
  }


}
