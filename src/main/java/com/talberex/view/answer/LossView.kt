/*
 * Container that only inflates the loss_view layout into itself and has no behaviour of its own.
 * The four-argument constructor skips the inflation, leaving the view empty.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.talberex.R

class LossView : RelativeLayout {

  constructor(context: Context) : this(context, null)

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    View.inflate(context, R.layout.loss_view, this)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


}
