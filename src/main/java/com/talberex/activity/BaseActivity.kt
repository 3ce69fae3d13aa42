/*
 * Common base for the app's screens. It inflates the layout from getLayoutId, sets the rootLayout
 * background from getRootBackgroundId and applies the forced language. Subclasses override those
 * hooks and place their content with setFragment into fragment_container. When an activity comes
 * back from being stopped, onRestartActivity reapplies the language and recreates the screen so
 * resources load in the chosen locale, and subclasses may override that step.
 */
package com.talberex.activity

import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.talberex.R
import com.talberex.utils.Utils

open class BaseActivity : AppCompatActivity() {

    private var interstitialAd: InterstitialAd? = null;

    companion object {
        const val ROOT_CONTAINER_ID = R.id.fragment_container;
        const val TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
        const val AD_MOB_APP_ID = "ca-app-pub-0000000000000000~3333333333";
    }

    public override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The inflated layout must contain a view with id rootLayout, or the next call fails on
        // null.
        val rootLayout = findViewById<ViewGroup>(R.id.rootLayout);
        rootLayout.setBackgroundResource(getRootBackgroundId());

        setForcedLanguageIfNeed();
    }

    override fun onRestart() {
        super.onRestart();
        onRestartActivity();
    }

    protected open fun getLayoutId(): Int {
        return R.layout.activity_base;
    }

    protected open fun getRootBackgroundId(): Int {
        return R.drawable.main_bg;
    }

    protected open fun onRestartActivity(): Unit {
        setForcedLanguageIfNeed();
        recreate();
    }

    /**
     * Shows the ad the moment it loads. No failure callback is set, so on error the screen simply
     * stays without an ad.
     */
    protected fun initAndShowInterstitialAds(adUnitId: String) {
        interstitialAd = InterstitialAd(this)
        interstitialAd?.adUnitId = adUnitId
        interstitialAd?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                interstitialAd?.show()
            }
        }
        interstitialAd?.loadAd(AdRequest.Builder().build())
    }

    protected fun setFragment(fragment: Fragment) {
        val fm = supportFragmentManager;
        val transaction = fm.beginTransaction();
        // Replacing keeps at most one fragment in the container. The commit is skipped while
        // finishing, and allowing state loss stops a commit made after onSaveInstanceState from
        // throwing.
        transaction.replace(ROOT_CONTAINER_ID, fragment);
        if(!isFinishing)
            transaction.commitAllowingStateLoss();
    }

    protected fun getIntentExtras(): Bundle? {
        return intent.extras;
    }

    public fun getCurrentLocaleApp(): String {
        return getString(R.string.app_locale);
    }

    /**
     * Compares the stored forced language with the app_locale string of the current resources and
     * calls changeLanguage only when the two differ.
     */
    public fun setForcedLanguageIfNeed() {
        val lang = Utils.getForcedLanguage(this);
        if(lang != getCurrentLocaleApp()) {
            Utils.changeLanguage(this, lang);
        }
    }

}
