/*
 * Robolectric tests of the app's reusable views, each built on a MainActivity context. Views whose
 * animations must run are first attached to the activity's content view and the looper is
 * advanced. The tests then check the pro ad's cross-fade and store link, the VK ad's click record,
 * close button and random colour, TextViewFont's font choice, LockableButton's lock icon and
 * background, and the titles, arrows and values that ActionPanelView and BackButton take from
 * layouts.
 */
package com.talberex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talberex.activity.MainActivity
import com.talberex.view.*
import com.zenratro.consts.FontConsts
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The views other screens are built from. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    /**
     * JUnit makes a new test instance for each test, so each test that uses the activity opens its
     * own, and only on first use.
     */
    private val activity: Activity by lazy { open(MainActivity::class.java) }

    /** Shows the view in the activity's window, so that it is drawn and its animations run. */
    private fun <T : View> attach(view: T): T {
        // The view must be attached to the window for its animations to start.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view)
        idle(100)
        return view
    }

    /**
     * Inflated without a parent, so the view is not attached to the window.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun proAdsTextsCrossFadeAndTapOpensProStorePage() {
        val ads = attach(TalberexProAdsView(activity))
        // After 6 seconds the cross-fade must be running and not finished.
        idle(6000)
        val fades = listOf(R.id.ads_text_1, R.id.ads_text_2).map { ads.findViewById<View>(it).animation as AlphaAnimation }
        for (fade in fades) {
            // An animation that repeats infinitely never reports that it has ended.
            assertTrue(fade.hasStarted() && !fade.hasEnded())
            assertEquals(Animation.INFINITE, fade.repeatCount)
            assertEquals(Animation.REVERSE, fade.repeatMode)
        }
        ads.performClick()
        val store = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The tap opens the store page of the pro package.
        assertEquals("market://details?id=com.quiziopro", store.dataString)
    }

    @Test
    fun vkAdsTapOpensItsUrlAndIsRememberedCloseHidesIt() {
        val ads = attach(AdsViewVkontakte(activity))
        val prefs = activity.getSharedPreferences("talberex_preferences", Context.MODE_PRIVATE)
        // Before any tap, the preference records no click.
        assertFalse(prefs.getBoolean("ads_vk_user_clicked", false))

        ads.performClick()
        val page = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(AdsViewVkontakte.PHOTOS_VK_URL, page.dataString)
        // The click is saved under the same preferences file and key the test reads.
        assertTrue(prefs.getBoolean("ads_vk_user_clicked", false))

        // nextStarted already consumed the page opened by the tap, so the null below shows that
        // closing the ad starts nothing.
        ads.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(View.GONE, ads.visibility)
        assertNull(activity.nextStarted())
    }

    @Test
    fun vkAdsRandomColourIsOneOfFiveOnContainerAndTexts() {
        // The view is not attached, so setRandomColor is checked apart from drawing.
        val ads = AdsViewVkontakte(activity)
        val colours = ads.colorsList.map { ContextCompat.getColor(activity, it) }
        // The colour list resolves to five distinct colours, so a wrong pick cannot match by
        // chance.
        assertEquals(5, colours.toSet().size)
        repeat(10) {
            ads.setRandomColor()
            // Each call paints the container's background and both texts the same colour, taken
            // from the list. Ten calls test several random picks.
            val colour = (ads.findViewById<View>(R.id.ads_view_vk_container).background as ColorDrawable).color
            assertTrue(colour in colours)
            assertEquals(colour, ads.findViewById<TextView>(R.id.title).currentTextColor)
            assertEquals(colour, ads.findViewById<TextView>(R.id.subtitle).currentTextColor)
        }
    }

    @Test
    fun textViewFontUsesTheNamedFontOrThePrimaryOne() {
        val bold = Robolectric.buildAttributeSet().addAttribute(R.attr.font_name, FontConsts.SECONDARY_BOLD).build()
        assertSame(TalberexApplication.MAP_TYPE_FONTS[FontConsts.SECONDARY_BOLD], TextViewFont(activity, bold).typeface)
        // With no font_name attribute, the view falls back to the primary regular font.
        assertSame(TalberexApplication.MAP_TYPE_FONTS[FontConsts.PRIMARY_REGULAR], TextViewFont(activity).typeface)
    }

    @Test
    fun lockableButtonSwapsLockAndContentIcon() {
        val button = LockableButton(activity)
        button.bind(R.string.level_2_name, R.drawable.ic_level_2)
        assertEquals("Level 2", button.text(R.id.titleView))
        button.lock(false)
        assertTrue(button.shown(R.id.iconView) && !button.shown(R.id.iconLock))
        // createdFromResId shows which drawable resource the background came from: circle_gray
        // when unlocked and circle_gray_stroke when locked.
        assertEquals(R.drawable.circle_gray, shadowOf(button.findViewById<View>(R.id.iconContainer).background).createdFromResId)
        button.lock(true)
        assertTrue(!button.shown(R.id.iconView) && button.shown(R.id.iconLock))
        assertEquals(R.drawable.circle_gray_stroke, shadowOf(button.findViewById<View>(R.id.iconContainer).background).createdFromResId)
    }

    @Test
    fun actionPanelAndBackButtonTakeTitlesAndArrowFromTheirLayouts() {
        // Both panels take their titles and arrow visibility from attributes in the settings
        // layout: Version has no arrow, Contact Us has one.
        val settings = inflate(R.layout.fr_settings)
        val version = settings.findViewById<ActionPanelView>(R.id.btnVersion)
        assertEquals("Version", version.text(R.id.title))
        assertFalse(version.shown(R.id.arrow))
        val contact = settings.findViewById<ActionPanelView>(R.id.btnContactUs)
        assertEquals(activity.getString(R.string.contact_us), contact.text(R.id.title))
        assertTrue(contact.shown(R.id.arrow))

        version.setValue(R.string.app_name)
        assertEquals(R.string.app_name.toString(), version.text(R.id.value))
        version.setValue("1.0")
        assertEquals("1.0", version.text(R.id.value))

        // The toolbar layout's root view is a BackButton, which takes its title from the layout.
        val back = inflate(R.layout.toolbar_settings) as BackButton
        assertEquals("Settings", back.text(R.id.title))
    }
}
