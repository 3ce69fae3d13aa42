/*
 * Draws a row of page dots. init rebuilds the row with one ImageView per page, and setActive moves
 * the highlight without rebuilding it.
 */
package com.talberex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.talberex.R
import com.zenratro.utils.UtilsSDK

class IndicatorsPanel : LinearLayout {

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

	fun init(size: Int, activePosition: Int) {
		// Clearing first lets init run again without stacking old dots.
		removeAllViews()

		val padding = UtilsSDK.dpToPx(context, R.dimen.indicator_padding)

		for (i in 0..(size - 1)) {
			val iv = ImageView(context)

			if (i == activePosition) {
				iv.setImageResource(R.drawable.indicator_active)
			} else {
				iv.setImageResource(R.drawable.indicator_inactive)
			}

			// Every dot except the first gets left padding to space it apart. For example, init(3,
			// 1) gives inactive, active, inactive, with padding on the last two.
			if (i > 0) {
				iv.setPadding(padding, 0, 0, 0)
			}
			this.addView(iv)
		}
	}

	fun setActive(position: Int) {
		for (i in 0..(childCount - 1)) {
			// The cast holds only while init is the only code that adds children.
			val iv = getChildAt(i) as ImageView

			if (i == position) {
				iv.setImageResource(R.drawable.indicator_active)
			} else {
				iv.setImageResource(R.drawable.indicator_inactive)
			}

		}
	}
}
