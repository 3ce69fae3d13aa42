/*
 * Shows an interstitial ad as soon as this screen opens, then moves on to MainActivity. onCreate
 * builds the ad with the release unit id, attaches the listener and starts loading. The listener
 * shows the ad from onAdLoaded. Closing the ad or a failed load both call goNext, so the user
 * always leaves this screen through the same path.
 */
package com.talberex.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.talberex.R

open class AdsActivity : AppCompatActivity() {

    /**
     * Nullable because it is created only in onCreate; the listener reaches it through safe calls.
     */
    private var mInterstitialAd: InterstitialAd? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd?.apply {
            adUnitId = getUnitId()
        }
        mInterstitialAd?.adListener = adListener
        mInterstitialAd?.loadAd(AdRequest.Builder().build());
    }

    protected open fun getLayoutId(): Int {
        return R.layout.activity_ads;
    }

    /**
     * finish removes this screen, so Back from MainActivity does not return to the ad screen.
     */
    private fun goNext() {
        startActivity(Intent(this, MainActivity::class.java))
        finish();
    }

    private fun getUnitId(): String{
        return RELEASE_AD_UNIT_ID
    }

    companion object {
        const val TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
        const val RELEASE_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    }

    /**
     * Built during construction, before onCreate assigns it to the ad, so it already exists when
     * it is attached.
     */
    private val adListener = object : AdListener() {
        override fun onAdClosed() {
            goNext()
        }

        override fun onAdFailedToLoad(errorCode: LoadAdError) {
            goNext()
        }

        override fun onAdLeftApplication() {
            Log.e("ADS", "onAdLeftApplication");
        }

        override fun onAdOpened() {
            Log.e("ADS", "onAdOpened");
        }

        override fun onAdLoaded() {
            Log.e("ADS", "onAdLoaded");

            // The ad is shown only once loading completes, because before that there is nothing to
            // display.
            mInterstitialAd?.show()

        }

        override fun onAdClicked() {
            Log.e("ADS", "onAdClicked");
        }

        override fun onAdImpression() {
            Log.e("ADS", "onAdImpression");
        }
    }
}
