/*
 * Shows a back control whose label comes from the first attribute of its styleable set. The layout
 * is inflated and the title view is cached before the attributes are read.
 */
package com.talberex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R

class BackButton : RelativeLayout {

	private var titleView: TextView? = null

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		View.inflate(context, R.layout.back_button_view, this)

		titleView = findViewById(R.id.title)

		val attrList = getContext().obtainStyledAttributes(attrs, R.styleable.back_button_attrs)

		attrList?.apply {
			val title = getString(0)
			titleView!!.text = title
			// recycle hands the attribute array back for reuse, so it must follow the last read.
			recycle()
		}
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
}
