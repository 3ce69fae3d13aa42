/*
 * Shows a panel row with a title, a value and an optional arrow. The constructor inflates the
 * layout, caches the three child views, and then applies the title and arrow setting from the XML
 * attributes. After that, callers change only the value, through setValue.
 */
package com.talberex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R

class ActionPanelView : RelativeLayout {

	private var titleView: TextView? = null

	private var valueView: TextView? = null

	private var arrowView: ImageView? = null

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		// Inflation has to come first, because the findViewById calls below find the children only
		// once the layout is attached to this view.
		View.inflate(context, R.layout.action_panel_view, this)

		titleView = findViewById(R.id.title)
		valueView = findViewById(R.id.value)
		arrowView = findViewById(R.id.arrow)

		val attrList = getContext().obtainStyledAttributes(attrs, R.styleable.action_panel_attrs)
		attrList?.apply {
			// Attribute 0 is the title, attribute 1 toggles the arrow
			val title = getString(0)
			// A missing attribute reads as false, so the arrow is hidden unless the XML asks for
			// it.
			val hasArrow = getBoolean(1, false)

			titleView!!.text = title

			if (hasArrow) {
				arrowView!!.visibility = View.VISIBLE
			} else {
				arrowView!!.visibility = View.GONE
			}
			recycle()
		}
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

	fun setValue(value: String) {
		valueView!!.text = value
	}

	fun setValue(value: Int) {
		// The Int is turned into text first, because a TextView would treat an Int passed straight
		// in as a string resource id.
		valueView!!.text = value.toString()
	}
}
