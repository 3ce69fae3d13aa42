/*
 * Restyles each tab as it is added. After the base class builds the tab view, every TextView
 * directly inside it gets the regular primary typeface from the application's font map. All three
 * constructors also load a secondary typeface from assets into a field.
 */
package com.talberex.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talberex.TalberexApplication
import com.zenratro.consts.FontConsts

class CustomTabLayout : TabLayout {
	private var mTypeface: Typeface? = null

	constructor(context: Context) : super(context) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init()
	}

	private fun init() {
		mTypeface = Typeface.createFromAsset(context.assets, FontConsts.FONT_SECONDARY_REGULAR_PATH)
	}

	override fun addTab(tab: Tab, setSelected: Boolean) {
		super.addTab(tab, setSelected)

		// Apply the primary font to the text views of the added tab
		val tabViewGroup = getChildAt(0) as ViewGroup
		// Child 0 is the strip that holds the tab views, and tab.position indexes into it. The
		// lookup therefore depends on super.addTab having already inserted the view.
		val tabContainerViewGroup = tabViewGroup.getChildAt(tab.position) as ViewGroup
		for (i in 0..(tabContainerViewGroup.childCount - 1)) {
			val viewToSetTF = tabContainerViewGroup.getChildAt(i)
			if (viewToSetTF is TextView) {
				viewToSetTF.typeface = TalberexApplication.MAP_TYPE_FONTS[FontConsts.PRIMARY_REGULAR]
			}
		}
	}
}
