/*
 * Round icon button with a locked state. bind sets the title from a string resource and sets the
 * icon image, and lock switches between showing that icon and showing a lock symbol. bind changes
 * the icon's image and lock changes only its visibility, so the two calls can be made in either
 * order.
 */
package com.talberex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

class LockableButton : RelativeLayout {

	private var iconContainer: ViewGroup? = null
	private var iconLockView: ImageView? = null
	private var iconView: ImageView? = null
	private var titleView: TextView? = null

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		View.inflate(context, R.layout.lockable_button_view, this)

		iconContainer = findViewById(R.id.iconContainer)
		iconLockView = findViewById(R.id.iconLock)
		iconView = findViewById(R.id.iconView)
		titleView = findViewById(R.id.titleView)

	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

	fun bind(titleResId: Int, imageResId: Int) {
		titleView!!.text = context.resources.getString(titleResId)
		iconView!!.imageResource = imageResId
	}

	/**
	 * true gives the stroked circle with only the lock visible, and false gives the filled circle
	 * with only the icon visible. GONE also stops the hidden image from taking layout space.
	 */
	fun lock(lock: Boolean) {
		if (lock) {
			iconContainer!!.backgroundResource = R.drawable.circle_gray_stroke
			iconLockView!!.visibility = View.VISIBLE
			iconView!!.visibility = View.GONE
		} else {
			iconContainer!!.backgroundResource = R.drawable.circle_gray
			iconLockView!!.visibility = View.GONE
			iconView!!.visibility = View.VISIBLE
		}
	}
}
