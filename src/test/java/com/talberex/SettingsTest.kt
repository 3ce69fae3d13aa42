/*
 * Covers the settings, rules and language screens under Robolectric. Settings tests tap rows and
 * check the started intent, the reset confirmation dialog and toasts. Rules tests page through a
 * ViewPager of LevelRulesView pages and read which indicator shows the active drawable. Language
 * tests pick rows in a RecyclerView and check the stored forced language, recreation and localised
 * strings, which is why the locale is reset around each test.
 */
package com.talberex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talberex.activity.LanguageActivity
import com.talberex.activity.MainActivity
import com.talberex.activity.RulesActivity
import com.talberex.activity.SettingsActivity
import com.talberex.activity.StatisticsActivity
import com.talberex.db.RealmDBManager
import com.talberex.game.question.LevelConsts
import com.talberex.game.question.generator.geography.*
import com.talberex.utils.Utils
import com.talberex.view.LevelRulesView
import com.zenratro.consts.CategoryConsts
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Jobs 8 (settings), 9 (rules) and 10 (language). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before @After
    fun english() {
        // Utils.changeLanguage updates a shared Resources configuration: start and end in English
        val res = RuntimeEnvironment.getApplication().resources
        val conf = res.configuration
        conf.setLocale(Locale("en"))
        res.updateConfiguration(conf, res.displayMetrics)
    }

    /**
     * Idling 100 ms lets posted work fill the rows before they are read.
     */
    private fun settings(): SettingsActivity = open(SettingsActivity::class.java).also { idle(100) }

    private fun Activity.row(id: Int): View = findViewById(id)
    private fun Activity.value(id: Int) = row(id).findViewById<TextView>(R.id.value).text.toString()

    /**
     * Clicks a row, drains the looper, then returns the started intent, or null when nothing was
     * started.
     */
    private fun Activity.tap(id: Int): Intent? {
        row(id).performClick()
        idle()
        return nextStarted()
    }

    /**
     * The reset dialog uses its own layout: a message view plus btn1 and btn2, and either button
     * must close it.
     */
    private fun dialogTap(buttonId: Int) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(dialog.context.getString(R.string.reset_result_confirmation),
            dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(buttonId).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    /**
     * Opens its own database manager and closes it after counting.
     */
    private fun storedCount(activity: Activity): Int {
        val db = RealmDBManager(activity)
        return db.getResultsByCategory(CategoryConsts.GEOGRAPHY_ID).size.also { db.close() }
    }

    // ---- job 8: settings ----

    @Test
    fun settingsShowsVersionAndQuestionsOpensRulesAndResets() {
        val activity = settings()
        storeResults(activity, result(1, true), result(2, false))
        assertEquals("1.0", activity.value(R.id.btnVersion))
        // The questions row shows the sum of all five geography pool sizes; the positive check
        // keeps an empty count from passing the equality.
        val total = QuestGeoLevel1().getAllQuestions().size + QuestGeoLevel2().getAllQuestions().size +
            QuestGeoLevel3().getAllQuestions().size + QuestGeoLevel4().getAllQuestions().size +
            QuestGeoLevel5().getAllQuestions().size
        assertTrue(total > 0)
        assertEquals(total.toString(), activity.value(R.id.btnQuestions))

        assertEquals(RulesActivity::class.java.name, activity.tap(R.id.btnRules)!!.component!!.className)

        activity.tap(R.id.btnReset)
        // btn1 confirms the reset: the store is emptied and the cleared toast appears.
        dialogTap(R.id.btn1)
        assertEquals(0, storedCount(activity))
        assertEquals(activity.getString(R.string.game_statistics_cleared), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetCancelKeepsTheResults() {
        val activity = settings()
        storeResults(activity, result(1, true))
        activity.tap(R.id.btnReset)
        // btn2 cancels: the stored result stays and no toast is shown.
        dialogTap(R.id.btn2)
        assertEquals(1, storedCount(activity))
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun settingsRowsStartMailStoreShareLanguageAndPages() {
        val activity = settings()

        val mail = activity.tap(R.id.btnContactUs)!!
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertArrayEquals(arrayOf(activity.getString(R.string.email_support)), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The subject is the share title, a space, and the version shown in the version row, 1.0.
        assertEquals(activity.getString(R.string.share_app_title) + " 1.0", send.getStringExtra(Intent.EXTRA_SUBJECT))

        val rate = activity.tap(R.id.btnRateApp)!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=" + activity.packageName, rate.dataString)

        val share = activity.tap(R.id.btnShare)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, text.action)
        assertEquals(activity.getString(R.string.google_play_app_url), text.getStringExtra(Intent.EXTRA_TEXT))

        assertEquals(LanguageActivity::class.java.name, activity.tap(R.id.btnLanguage)!!.component!!.className)

        // Each social page row opens its configured page string in a view intent.
        for ((id, url) in listOf(R.id.btnFacebook to R.string.page_facebook, R.id.btnVkontakte to R.string.page_vkontakte)) {
            val page = activity.tap(id)!!
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(activity.getString(url), page.dataString)
        }
    }

    @Test
    fun rateAppWithoutStoreShowsToastInsteadOfCrashing() {
        val activity = settings()
        // With activity checking on, Robolectric throws ActivityNotFoundException when nothing
        // resolves an intent. The rate row must then start nothing, show a toast and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertNull(activity.tap(R.id.btnRateApp))
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    // ---- job 9: rules ----

    private fun rulesPages(): Triple<RulesActivity, ViewPager, ViewGroup> {
        val activity = open(RulesActivity::class.java)
        idle(100)
        return Triple(activity, activity.findViewById(R.id.pager), activity.findViewById(R.id.indicators))
    }

    /** The page of the pager showing the given level (pages carry no index, the level name tells them apart). */
    private fun ViewPager.page(activity: Activity, levelIndex: Int): LevelRulesView {
        // Moves without smooth scrolling and idles so layout runs. The pager keeps neighbouring
        // pages as children in no fixed order, so the page is found by its level name, and single
        // fails on zero or several matches.
        setCurrentItem(levelIndex, false)
        idle(100)
        val name = activity.getString(LevelConsts.levels[levelIndex].nameId)
        return (0 until childCount).map { getChildAt(it) }.filterIsInstance<LevelRulesView>()
            .single { it.findViewById<TextView>(R.id.levelName).text == name }
    }

    private fun ViewGroup.active() = (0 until childCount).filter {
        // An indicator is active when its drawable was created from indicator_active.
        shadowOf((getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.indicator_active
    }

    @Test
    fun rulesPagerShowsEachLevelAndIndicatorsFollow() {
        val (activity, pager, indicators) = rulesPages()
        // Five levels give five pages and five dots, and the first dot starts active.
        assertEquals(5, pager.adapter!!.count)
        assertEquals(5, indicators.childCount)
        assertEquals(listOf(0), indicators.active())

        val last = pager.page(activity, 4)
        assertEquals(listOf(4), indicators.active())
        // Index 4 is level 5: 40 questions, 8 seconds each, 2 mistakes allowed.
        assertEquals("Questions: 40", last.findViewById<TextView>(R.id.questionsView).text.toString())
        assertEquals("Time per question: 8 s", last.findViewById<TextView>(R.id.timeView).text.toString())
        assertEquals("Mistakes allowed: 2", last.findViewById<TextView>(R.id.mistakesView).text.toString())

        pager.page(activity, 1)
        assertEquals(listOf(1), indicators.active())
    }

    @Test
    fun rulesPagesCarryEachLevelsNumbersAndDesaturationOnlyOn4And5() {
        val (activity, pager, _) = rulesPages()
        for (i in 0 until 5) {
            val level = LevelConsts.levels[i]
            val page = pager.page(activity, i)
            fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
            assertEquals(activity.getString(R.string.rules_questions, level.numberQuestions), text(R.id.questionsView))
            assertEquals(activity.getString(R.string.rules_time, level.questionTime), text(R.id.timeView))
            assertEquals(activity.getString(R.string.rules_mistakes, level.numberMistakes), text(R.id.mistakesView))
            assertTrue(text(R.id.detailsView).startsWith(activity.getString(R.string.rules_details_show_answer)))
            // The desaturation note appears only for indices 3 and 4, that is levels 4 and 5.
            assertEquals("level ${i + 1}", i >= 3, text(R.id.detailsView).contains(activity.getString(R.string.rules_details_desaturated)))
        }
    }

    // ---- job 10: language ----

    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) as TextView }

    @Test
    fun pickingSpanishStoresAppliesAndRecreates() {
        val controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        idle(100)
        val first = controller.get()
        val rows = first.findViewById<RecyclerView>(R.id.list).rows()
        // The three languages are listed in this order, each in its own language.
        assertEquals(listOf("English", "Español", "Русский"), rows.map { it.text.toString() })

        // Spanish, row 1, is stored as es, the controller's activity is replaced by a recreated
        // one, and its resources resolve to es.
        rows[1].performClick()
        idle(100)
        assertEquals("es", Utils.getForcedLanguage(first))
        assertNotSame(first, controller.get())
        assertEquals("es", controller.get().getString(R.string.app_locale))
    }

    @Test
    fun pickingTheCurrentLanguageDoesNothing() {
        val controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        idle(100)
        val activity = controller.get()
        // Row 0, English, is already current, so the same instance stays, neither finishing nor
        // destroyed.
        activity.findViewById<RecyclerView>(R.id.list).rows()[0].performClick()
        idle(100)
        assertSame(activity, controller.get())
        assertFalse(activity.isFinishing || activity.isDestroyed)
        assertEquals("en", activity.getString(R.string.app_locale))
    }

    @Test
    fun everyScreenAppliesTheForcedLanguageAndSettingsNamesIt() {
        val english = settings()
        assertEquals("English", english.value(R.id.btnLanguage))
        // Seeds 5 level-1 games, 2 level-2 games and 1 level-3 game, giving the per-level totals
        // 5, 2 and 1 used for the plural check.
        storeResults(english, *Array(5) { result(1, true) }, result(2, true), result(2, false), result(3, false))
        // The forced language is set before the later screens open, and each one applies it when
        // it is created.
        Utils.setForcedLanguage(english, "ru")

        val rules = open(RulesActivity::class.java)
        assertEquals("ru", rules.getString(R.string.app_locale))
        assertEquals("Русский", settings().value(R.id.btnLanguage))
        assertEquals("Играть", open(MainActivity::class.java).findViewById<TextView>(R.id.btnPlay).text.toString())
        // 5, 2 and 1 games take Russian's many, few and one forms
        val rows = open(StatisticsActivity::class.java).also { idle(100) }.findViewById<ViewGroup>(R.id.statisticsContainer)
        // Each statistics row's first child holds the gamesTotal text for its level.
        assertEquals(listOf("/5 игр", "/2 игры", "/1 игра"), (0..2).map {
            (rows.getChildAt(it) as ViewGroup).getChildAt(0).findViewById<TextView>(R.id.gamesTotal).text.toString() })
    }

    @Test
    fun returningToSettingsAfterALanguageChangeRecreatesItInThatLanguage() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        idle(100)
        val before = controller.get()
        Utils.setForcedLanguage(before, "es")
        // Going through a full pause, stop, restart and resume makes the returning settings screen
        // notice the new language and recreate itself, so controller.get() returns a new instance.
        controller.pause().stop().restart().start().resume()
        idle(100)
        val after = controller.get()
        assertNotSame(before, after)
        assertEquals("es", after.getString(R.string.app_locale))
        assertEquals("Español", after.value(R.id.btnLanguage))
    }
}
