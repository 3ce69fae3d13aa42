/*
 * Shows the splash layout over the map_bg background and fades the app logo in after a short
 * delay. The fade's end callback drives what happens next, so nothing moves on until the fade
 * finishes. At that point it opens MainActivity, closes the splash and bumps a launch counter kept
 * through SharedPrefsManager.
 */
package com.talberex.activity

import android.content.Intent
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import com.talberex.R
import com.talberex.common.SharedPrefsManager
import com.talberex.utils.Utils

class SplashActivity : BaseActivity() {

    /**
     * Milliseconds the logo waits before fading in. With the duration below, goNext runs about 900
     * + 1000 = 1900 ms after the animation starts.
     */
    private val ANIMATION_DELAY = 900
    private val ANIMATION_DURATION = 1000

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getRootBackgroundId(): Int {
        return R.drawable.map_bg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val logo = findViewById<ImageView>(R.id.appLogo)

        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // Navigation is tied to the end of the fade, so it waits for the full offset plus
            // duration.
            override fun onAnimationEnd(animation: Animation) {
                goNext()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        alphaAnimation.duration = ANIMATION_DURATION.toLong()
        alphaAnimation.startOffset = ANIMATION_DELAY.toLong()
        // Keeps the logo at full opacity once the fade ends instead of snapping back to
        // transparent.
        alphaAnimation.fillAfter = true

        logo.startAnimation(alphaAnimation)

    }

    private fun goNext() {
        val manager = SharedPrefsManager(this)
        var appStart = manager.getAppStartCount()

        if(Utils.isOnline(this)) {
            showMain()
        } else {
            showMain()
        }

        // startActivity and finish don't stop this method, so the counter is still incremented and
        // saved after navigation is requested. For example, a stored 3 becomes 4.
        appStart++
        manager.saveAppStartCount(appStart)
    }

    private fun showAds() {
        val intent = Intent(this, AdsActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun showMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
