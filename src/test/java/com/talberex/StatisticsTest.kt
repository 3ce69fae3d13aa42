/*
 * Robolectric tests of the statistics screen and its five level rows. Each test empties the
 * process-wide result store and fills it through storeResults, then opens StatisticsActivity and
 * collects the StatisticsView rows from its window. A row's state comes from which of its
 * containers is visible: results, a play button or a lock. The tests also check the category tab,
 * the interstitial's unit, the wins and losses bars, the record, and that the play button starts a
 * game.
 */
package com.talberex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.gms.ads.InterstitialAd
import com.talberex.activity.BaseActivity
import com.talberex.activity.GameActivity
import com.talberex.activity.MainActivity
import com.talberex.activity.StatisticsActivity
import com.talberex.game.level.LevelFactory
import com.talberex.model.Statistics
import com.talberex.view.StatisticsView
import com.zenratro.consts.CategoryConsts
import com.zenratro.consts.FontConsts
import com.zenratro.consts.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    /** Stores the results, opens the statistics as the main menu does and returns it with its five rows. */
    private fun statistics(vararg results: com.talberex.model.GameResult): Pair<StatisticsActivity, List<StatisticsView>> {
        // Results are stored before the statistics screen is created, so the screen finds them
        // when it first reads the store.
        storeResults(open(MainActivity::class.java), *results)
        val activity = open(StatisticsActivity::class.java)
        // Runs main-looper work due within 100 ms, so whatever the screen posts while it starts
        // has run before the rows are read.
        idle(100)
        val rows = mutableListOf<StatisticsView>()
        fun walk(v: View) {
            // The walk is depth-first, so rows come out in tree order; the tests take that as
            // level order (rows[0] is "Level 1", rows[4] is "Level 5").
            if (v is StatisticsView) rows.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        assertEquals(5, rows.size)
        return activity to rows
    }

    private fun StatisticsView.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun StatisticsView.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The containers are checked in this order, so a row showing more than one reports the first,
     * and "none" means none is visible.
     */
    private fun StatisticsView.state() = when {
        shown(R.id.winsLossesContainer) -> "results"
        shown(R.id.playContainer) -> "play"
        shown(R.id.lockContainer) -> "lock"
        else -> "none"
    }

    @Test
    fun statisticsShowResultsThenPlayThenLocks() {
        // Level 1 has two wins (scores 80 and 120) and one loss, so its record is 120, the larger
        // winning score.
        val (activity, rows) = statistics(result(1, true, 80), result(1, true, 120), result(1, false))
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(1, tabs.tabCount)
        assertEquals(activity.getString(R.string.category_geography).uppercase(), tabs.getTabAt(0)!!.text.toString())
        val tab = tabs.getTabAt(0)!!.view
        // The tab's label is taken as the first TextView among the tab view's direct children.
        val label = (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().first()
        assertSame(TalberexApplication.MAP_TYPE_FONTS[FontConsts.PRIMARY_REGULAR], label.typeface)
        // The interstitial is requested for this screen's unit (the stand-in serves none).
        val ad = BaseActivity::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
            .get(activity) as InterstitialAd
        // The field is private to BaseActivity, so the test reads it by reflection.
        assertEquals(StatisticsActivity.RELEASE_AD_UNIT_ID, ad.adUnitId)

        val l1 = rows[0]
        // Level 1 has a win, so level 2 offers play while levels 3 to 5 stay locked.
        assertEquals(listOf("results", "play", "lock", "lock", "lock"), rows.map { it.state() })
        assertEquals("Level 1", l1.text(R.id.levelName))
        // Three games in all (2 wins + 1 loss) give the plural form; one game gives "/1 game"
        // below.
        assertEquals("/3 games", l1.text(R.id.gamesTotal))
        assertEquals("2", l1.text(R.id.wins))
        assertEquals("1", l1.text(R.id.losses))
        assertEquals("120", l1.text(R.id.record))
        assertTrue(l1.shown(R.id.recordContainer) && l1.shown(R.id.divider))
        // 2 wins to 1 loss: the wins bar takes two thirds of the width
        val w = l1.findViewById<View>(R.id.wins).layoutParams.width
        val l = l1.findViewById<View>(R.id.losses).layoutParams.width
        // With 2 wins to 1 loss the wins bar should be twice the losses bar. The 2-pixel tolerance
        // allows for rounding, and l > 0 rules out both bars being zero.
        assertTrue("$w vs $l", l > 0 && Math.abs(w - 2 * l) <= 2)

        // Clicks play on the level 2 row, the only playable one here.
        rows[1].findViewById<View>(R.id.btnPlay).performClick()
        val game = activity.nextStarted()!!
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        assertEquals(CategoryConsts.GEOGRAPHY_ID, game.getIntExtra(Consts.EXTRA_CATEGORY_ID, -1))
        assertEquals(2, game.getIntExtra(Consts.EXTRA_LEVEL_ID, -1))
        // The statistics screen finishes once it has started the game.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyStoreOffersLevel1AndLocksTheRest() {
        val (_, rows) = statistics()
        // With nothing stored, only level 1 is playable.
        assertEquals(listOf("play", "lock", "lock", "lock", "lock"), rows.map { it.state() })
        assertEquals("Level 1", rows[0].text(R.id.levelName))
        assertEquals("Level 5", rows[4].text(R.id.levelName))
    }

    @Test
    fun lostOnlyLevelLocksTheNextAndAnyLevelWithResultsShowsThem() {
        // Level 1 lost once; level 4 won twice without anything stored before it
        val (_, rows) = statistics(result(1, false), result(4, true, 90), result(4, true, 150))
        // Level 1 was only lost, so level 2 stays locked, and level 3 after it. Level 4 shows its
        // results although nothing before it is stored, and level 5 offers play because level 4
        // has a win.
        assertEquals(listOf("results", "lock", "lock", "results", "play"), rows.map { it.state() })

        val lost = rows[0]
        assertEquals("/1 game", lost.text(R.id.gamesTotal))
        assertEquals("1", lost.text(R.id.losses))
        // A row with losses only hides the wins count, its label and the record.
        assertTrue(!lost.shown(R.id.wins) && !lost.shown(R.id.winsLabel) && !lost.shown(R.id.recordContainer))
        // Bound again once the level has a win too, the row shows the wins beside the losses.
        lost.bind(LevelFactory(lost.context).getLevel(1)!!, Statistics().apply { add(result(1, false)); add(result(1, true)) })
        // Binding the same row again shows the wins once more, so visibility is set on every bind
        // and not only the first.
        assertTrue(lost.shown(R.id.wins) && lost.shown(R.id.winsLabel) && lost.shown(R.id.divider))

        val won = rows[3]
        assertEquals("/2 games", won.text(R.id.gamesTotal))
        assertEquals("2", won.text(R.id.wins))
        assertEquals("150", won.text(R.id.record))
        // A row with wins only hides the losses count and its label.
        assertTrue(won.shown(R.id.recordContainer) && !won.shown(R.id.losses) && !won.shown(R.id.lossesLabel))
    }
}
