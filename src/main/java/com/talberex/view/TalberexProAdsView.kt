/*
 * Sets up the whole banner in its constructor: it inflates the layout, shows both texts fully,
 * starts two opposite alpha animations and registers itself as the click listener. Nothing has to
 * be called after construction.
 */
package com.talberex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R
import com.talberex.utils.Utils

/**
 * Promo banner that opens Talberex Pro when tapped, while its two texts cross-fade endlessly.
 */
class TalberexProAdsView : RelativeLayout, View.OnClickListener {

    /**
     * Length in milliseconds of one fade direction; with REVERSE, a fade out and back takes twice
     * this, 5000 ms.
     */
    private val ANIMATION_DURATION = 2500L
    private val TALBEREX_PRO_ADS_CLICK = "Talberex Pro Ads click"

    private var adsText1: TextView? = null
    private var adsText2: TextView? = null
    private var adsImage: ImageView? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.talberex_pro_ads_view, this)
        adsText1 = findViewById(R.id.ads_text_1)
        adsText2 = findViewById(R.id.ads_text_2)
        adsImage = findViewById(R.id.ads_image)

        // AlphaAnimation changes only how the view is drawn, not its alpha property, so both texts
        // are left at alpha 1 and VISIBLE while the animation supplies the fading.
        adsText1?.alpha = 1f
        adsText1?.visibility = View.VISIBLE

        adsText2?.alpha = 1f
        adsText2?.visibility = View.VISIBLE

        // The two texts fade in and out in opposite phase
        val animation1 = AlphaAnimation(0f, 1f)
        // The two animations start at opposite ends: at 0 ms text 1 is transparent and text 2
        // opaque, and at 1250 ms both are half transparent.
        val animation2 = AlphaAnimation(1f, 0f)

        animation1.repeatMode = Animation.REVERSE
        animation1.duration = ANIMATION_DURATION
        // INFINITE together with REVERSE makes each animation run back and forth without jumping
        // back to its start value.
        animation1.repeatCount = Animation.INFINITE

        animation2.repeatMode = Animation.REVERSE
        animation2.duration = ANIMATION_DURATION
        animation2.repeatCount = Animation.INFINITE

        adsText1?.startAnimation(animation1)
        adsText2?.startAnimation(animation2)

        // With the view itself as listener, taps on the banner reach onClick below.
        setOnClickListener(this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onClick(v: View) {
        // Passes this view's context to Utils.openTalberexPro.
        Utils.openTalberexPro(context)
    }
}
