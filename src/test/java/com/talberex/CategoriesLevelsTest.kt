/*
 * Robolectric tests of the category list and the levels screen. The list shows the geography
 * category and a More entry above an ad banner, and clicking them starts the levels screen or a
 * store link. Level buttons unlock one by one as wins are stored. On the levels screen, a pro
 * dialog keeps appearing until its store button is used.
 */
package com.talberex

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.talberex.activity.CategoriesActivity
import com.talberex.activity.GameActivity
import com.talberex.activity.LevelsActivity
import com.talberex.view.LockableButton
import com.zenratro.consts.CategoryConsts
import com.zenratro.consts.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoriesLevelsTest {

    /**
     * Both the More entry and the pro dialog's store button are expected to open this store URL.
     */
    private val proStoreUrl = "market://details?id=com.quiziopro"

    /**
     * Every levels-screen test opens the geography category through this extra.
     */
    private fun levels() = Intent(RuntimeEnvironment.getApplication(), LevelsActivity::class.java)
        .putExtra(Consts.EXTRA_CATEGORY_ID, CategoryConsts.GEOGRAPHY_ID)

    /**
     * A button counts as locked when its iconLock child is visible, so lock state is judged by
     * what the user sees.
     */
    private fun isLocked(button: View) = button.findViewById<View>(R.id.iconLock).visibility == View.VISIBLE

    @Test
    fun categoriesListGeographyThenMoreThenBanner() {
        val screen = open(CategoriesActivity::class.java)
        val container = screen.findViewById<ViewGroup>(R.id.categoriesContainer)
        // There are exactly two entries: geography first, More second.
        assertEquals(2, container.childCount)
        val titles = (0..1).map { container.getChildAt(it).findViewById<TextView>(R.id.titleView).text.toString() }
        assertEquals(listOf(screen.getString(R.string.category_geography), screen.getString(R.string.more)), titles)
        assertFalse(isLocked(container.getChildAt(0)))
        assertTrue(screen.findViewById<ViewGroup>(R.id.adsBannerContainer).getChildAt(0) is AdView)

        container.getChildAt(0).performClick()
        val levels = screen.nextStarted()!!
        assertEquals(LevelsActivity::class.java.name, levels.component?.className)
        assertEquals(CategoryConsts.GEOGRAPHY_ID, levels.getIntExtra(Consts.EXTRA_CATEGORY_ID, -1))

        container.getChildAt(1).performClick()
        assertEquals(proStoreUrl, screen.nextStarted()!!.dataString)
        // With checkActivities(true), Robolectric throws for intents that no installed activity
        // resolves. The second More click therefore cannot open the store, and a toast appears
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        container.getChildAt(1).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast() != null)

        screen.findViewById<View>(R.id.btnBack).performClick()
        // Back finishes the screen rather than starting another one.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun levelOneIsOpenAndEachWinOpensTheNextLevel() {
        val controller = Robolectric.buildActivity(LevelsActivity::class.java, levels())
        // This runs before setup, so the screen's first load already sees this state; with no
        // results stored, only level 1 is open.
        storeResults(controller.get())
        val screen = controller.setup().get()
        val buttons = listOf(R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.level5)
            .map { screen.findViewById<LockableButton>(it) }
        assertEquals(listOf(false, true, true, true, true), buttons.map { isLocked(it) })
        buttons[1].performClick()
        // Clicking a locked level starts nothing.
        assertNull(screen.nextStarted())
        buttons[0].performClick()
        assertEquals(1, screen.nextStarted()!!.getIntExtra(Consts.EXTRA_LEVEL_ID, -1))

        // A win on level 1 and a loss on level 2, found when the screen comes back.
        storeResults(screen, result(1, win = true), result(2, win = false))
        // Lock state is refreshed on resume. The win opens level 2, while the loss on level 2
        // opens nothing more, so only levels 1 and 2 are unlocked.
        controller.pause().resume()
        assertEquals(listOf(false, false, true, true, true), buttons.map { isLocked(it) })
        buttons[1].performClick()
        val game = screen.nextStarted()!!
        assertEquals(GameActivity::class.java.name, game.component?.className)
        assertEquals(2, game.getIntExtra(Consts.EXTRA_LEVEL_ID, -1))
        // The game intent carries both the category and the chosen level.
        assertEquals(CategoryConsts.GEOGRAPHY_ID, game.getIntExtra(Consts.EXTRA_CATEGORY_ID, -1))
    }

    @Test
    fun proDialogComesWithTheLevelsScreenUntilTried() {
        var screen = open(LevelsActivity::class.java, levels())
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(screen.getString(R.string.talberex_pro_ads_dialog_message),
            dialog.findViewById<TextView>(R.id.message).text.toString())
        // btn2 only closes the dialog and starts nothing, so the next open shows the dialog again.
        dialog.findViewById<View>(R.id.btn2).performClick()
        assertFalse(dialog.isShowing)
        assertNull(screen.nextStarted())

        screen = open(LevelsActivity::class.java, levels())
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // btn1 opens the store, and after that no new dialog is shown.
        dialog.findViewById<View>(R.id.btn1).performClick()
        assertEquals(proStoreUrl, screen.nextStarted()!!.dataString)

        open(LevelsActivity::class.java, levels())
        // This identity check proves the third open created no dialog of its own.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === dialog)
    }
}
