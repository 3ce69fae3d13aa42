/*
 * Exercises the launch path and the main menu. It checks the splash timing and start counting, the
 * menu buttons opening their screens, the social buttons sharing when online and showing a dialog
 * when offline, and the ads screen falling through to main. assertStarted reads the next started
 * intent and checks its target class.
 */
package com.talberex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import com.talberex.activity.AdsActivity
import com.talberex.activity.CategoriesActivity
import com.talberex.activity.MainActivity
import com.talberex.activity.SettingsActivity
import com.talberex.activity.SplashActivity
import com.talberex.activity.StatisticsActivity
import com.talberex.common.SharedPrefsManager
import com.zenratro.consts.FontConsts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class StartAndMenuTest {

    private fun assertStarted(activity: Activity, clazz: Class<*>): Intent {
        val next = activity.nextStarted()!!
        assertEquals(clazz.name, next.component?.className)
        return next
    }

    @Test
    fun splashFadesInThenOpensMainAndCountsTheStart() {
        val splash = open(SplashActivity::class.java)
        val before = SharedPrefsManager(splash).getAppStartCount()
        // All three font keys must be present in the application's font map.
        assertEquals(3, TalberexApplication.MAP_TYPE_FONTS.keys.intersect(
            setOf(FontConsts.PRIMARY_REGULAR, FontConsts.SECONDARY_REGULAR, FontConsts.SECONDARY_BOLD)).size)
        // At 500 ms nothing has been started yet; after 2000 ms more, main is open, the splash
        // finishes, and the start count has risen by exactly one.
        idle(500)
        assertEquals(null, splash.nextStarted())
        idle(2000)
        assertStarted(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
        assertEquals(before + 1, SharedPrefsManager(splash).getAppStartCount())
    }

    @Test
    fun mainMenuOpensItsScreens() {
        val main = open(MainActivity::class.java)
        main.findViewById<TextView>(R.id.btnPlay).performClick()
        assertStarted(main, CategoriesActivity::class.java)
        main.findViewById<TextView>(R.id.btnStatistics).performClick()
        assertStarted(main, StatisticsActivity::class.java)
        main.findViewById<TextView>(R.id.btnSettings).performClick()
        assertStarted(main, SettingsActivity::class.java)
    }

    @Test
    fun socialButtonsShareOnlineAndWarnOffline() {
        val main = open(MainActivity::class.java)
        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Fakes an active network with internet capability so that the social taps go on to share.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        for ((id, name) in listOf(R.id.btnFacebook to R.string.facebook, R.id.btnVkontakte to R.string.vkontakte,
                R.id.btnTwitter to R.string.twitter)) {
            // Each circle shows its name below it, and a tap on the name reaches the button.
            val frame = main.findViewById<android.view.View>(id).parent as ViewGroup
            val word = frame.getChildAt(1) as TextView
            assertEquals(main.getString(name), word.text.toString())
            assertTrue(word.isShown)
            // The down and up events go to the frame at the label's centre, in the frame's own
            // coordinates, and together must make a click that reaches the button.
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) frame.dispatchTouchEvent(
                MotionEvent.obtain(0L, 0L, action, (word.left + word.right) / 2f, (word.top + word.bottom) / 2f, 0))
            idle()
            val chooser = main.nextStarted()!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(main.getString(R.string.google_play_app_url), share.getStringExtra(Intent.EXTRA_TEXT))
        }

        // Null capabilities mean offline: the tap starts nothing and shows the no-internet dialog
        // instead, which OK closes.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        main.findViewById<android.view.View>(R.id.btnVkontakte).performClick()
        assertEquals(null, main.nextStarted())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.no_internet_connection_error),
            dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun adsScreenMovesOnToMainWhenNoAdLoads() {
        val ads = open(AdsActivity::class.java)
        // No ad loads here, so after idling the ads screen opens main and finishes.
        idle()
        assertStarted(ads, MainActivity::class.java)
        assertTrue(ads.isFinishing)
    }
}
