/*
 * Shows a promo banner that the user can dismiss. The close button hides it, and a tap anywhere
 * else opens a fixed web page and records in shared preferences that the user clicked. Callers can
 * use setRandomColor after construction to give the banner one of the five palette colours.
 */
package com.talberex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talberex.R
import com.talberex.utils.Utils
import com.zenratro.consts.Consts
import java.util.Random

class AdsViewVkontakte : RelativeLayout {

	/**
	 * setRandomColor picks one entry uniformly, so adding a colour here widens the choice without
	 * any other change.
	 */
	val colorsList = listOf(
		R.color.ads_view_vk_bg_color_1,
		R.color.ads_view_vk_bg_color_2,
		R.color.ads_view_vk_bg_color_3,
		R.color.ads_view_vk_bg_color_4,
		R.color.ads_view_vk_bg_color_5
	)

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		View.inflate(context, R.layout.ads_view_vkontakte, this)

		findViewById<View>(R.id.btnClose).setOnClickListener { hide() }
		// Each tap both opens the page and saves the flag, so repeated taps write the same true
		// value again.
		setOnClickListener {
			Utils.openUrl(context, PHOTOS_VK_URL)
			setAdsVkClicked()
		}
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

	fun setRandomColor() {
		// nextInt(5) gives 0 to 4. For example, index 2 picks the third colour, which then fills
		// the container background and tints both the title and subtitle text.
		val randomIndex = Random().nextInt(colorsList.size)
		val randomColor = ContextCompat.getColor(context, colorsList[randomIndex])

		findViewById<View>(R.id.ads_view_vk_container).setBackgroundColor(randomColor)
		findViewById<TextView>(R.id.title).setTextColor(randomColor)
		findViewById<TextView>(R.id.subtitle).setTextColor(randomColor)
	}

	private fun hide() {
		visibility = View.GONE
	}

	private fun setAdsVkClicked() {
		// Stores the flag under "ads_vk_user_clicked" in "talberex_preferences". apply() writes
		// asynchronously, so the click handler does not wait for disk.
		val pref = context.getSharedPreferences(Consts.TALBEREX_PREFERENCES, Context.MODE_PRIVATE)
		val editor = pref.edit()
		editor.putBoolean(Consts.ADS_VK_USER_CLICKED, true)
		editor.apply()
	}

	companion object {
		const val PHOTOS_VK_URL = "https://community.example/photos"
	}
}
