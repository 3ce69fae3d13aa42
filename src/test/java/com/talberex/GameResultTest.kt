/*
 * Drives the game-result screen under Robolectric. Each test builds the screen with a finished
 * game's result in its intent and stores any earlier results before the activity is created. It
 * then checks what the database holds, which outcome view comes first in the result container, the
 * statistics rows, and the intents the buttons start. The earlier results must be in place before
 * setup so the screen's best-score comparison can see them.
 */
package com.talberex

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talberex.activity.GameActivity
import com.talberex.activity.GameResultActivity
import com.talberex.db.RealmDBManager
import com.talberex.model.GameResult
import com.talberex.view.ResultView
import com.talberex.view.answer.LossView
import com.talberex.view.answer.NewRecordView
import com.talberex.view.answer.WinView
import com.zenratro.consts.CategoryConsts
import com.zenratro.consts.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameResultTest {

    /** Opens the result screen for a game after the given earlier results were stored. */
    private fun showResult(result: GameResult, vararg earlier: GameResult): GameResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GameResultActivity::class.java)
            .putExtra(Consts.EXTRA_GAME_RESULT, result)
        val controller = Robolectric.buildActivity(GameResultActivity::class.java, intent)
        // Earlier results are written through the activity's context before setup() runs onCreate,
        // so the screen already finds them when it compares the new score.
        storeResults(controller.get(), *earlier)
        // setup() takes the activity through create, start and resume, and returns the live
        // instance.
        return controller.setup().get()
    }

    /**
     * The outcome view (loss, win or new record) is read as the first child of the result
     * container.
     */
    private fun GameResultActivity.shown() = findViewById<ViewGroup>(R.id.resultContainer).getChildAt(0)

    /**
     * Each statistics row is a ResultView whose shown number sits in its inner value TextView.
     */
    private fun GameResultActivity.value(id: Int) =
        findViewById<ResultView>(id).findViewById<TextView>(R.id.value).text.toString()

    /**
     * Every replay target checked here is the geography category; the -1 defaults make a missing
     * extra fail the equality instead of matching by chance.
     */
    private fun assertGame(intent: Intent?, level: Int) {
        assertEquals(GameActivity::class.java.name, intent!!.component?.className)
        assertEquals(CategoryConsts.GEOGRAPHY_ID, intent.getIntExtra(Consts.EXTRA_CATEGORY_ID, -1))
        assertEquals(level, intent.getIntExtra(Consts.EXTRA_LEVEL_ID, -1))
    }

    @Test
    fun aWinIsStoredShownAndLeadsOnToReplayShareAndTheNextLevel() {
        val screen = showResult(result(2, win = true, score = 300))
        val db = RealmDBManager(screen)
        // Opening the screen stores the result itself, once. With nothing stored before, 300 is
        // also the level's best, so the new-record view is chosen.
        assertEquals(1, db.getResultsByCategory(CategoryConsts.GEOGRAPHY_ID).size)
        assertEquals(300, db.getMaxScore(2))
        assertTrue(screen.shown() is NewRecordView)
        // 5 correct and 1 incorrect answers in 12 seconds.
        assertEquals(listOf("5", "1", String.format("%.1f", 2f)),
            listOf(screen.value(R.id.correctAnswers), screen.value(R.id.incorrectAnswers), screen.value(R.id.avgTime)))

        // Play restarts the same level, 2, in the game screen.
        screen.findViewById<View>(R.id.btnPlay).performClick()
        assertGame(screen.nextStarted(), 2)

        // Share is shown for a win and starts a chooser that wraps a send intent carrying the
        // store link as text and a .png image stream.
        val share = screen.findViewById<View>(R.id.btnShare)
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        val chooser = screen.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(screen.getString(R.string.google_play_app_url), send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith(".png"))

        // Next level raises the level by one, 2 to 3, and closes the result screen.
        val next = screen.findViewById<View>(R.id.btnNextLevel)
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        assertGame(screen.nextStarted(), 3)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theResultViewIsChosenByTheOutcomeAndTheBestScore() {
        // Earlier best 500 against 300 now: the plain win view is chosen, and it shows the best
        // score, 500.
        var screen = showResult(result(2, win = true, score = 300), result(2, win = true, score = 500))
        assertTrue(screen.shown() is WinView)
        assertEquals("500", (screen.shown() as WinView).bestScoreView!!.text.toString())

        // An equal score, 300 against 300, is not a new record and still gets the win view.
        screen = showResult(result(2, win = true, score = 300), result(2, win = true, score = 300))
        assertTrue(screen.shown() is WinView)

        // Only a strictly higher score, 600 over 500, gets the new-record view.
        screen = showResult(result(2, win = true, score = 600), result(2, win = true, score = 500))
        assertTrue(screen.shown() is NewRecordView)

        // Level 5 is the last level, so even a win hides the next-level button.
        screen = showResult(result(5, win = true, score = 600))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnNextLevel).visibility)

        screen = showResult(result(2, win = false))
        assertTrue(screen.shown() is LossView)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnShare).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnNextLevel).visibility)
        // A lost game is still stored: exactly one geography result after the screen opens.
        assertEquals(1, RealmDBManager(screen).getResultsByCategory(CategoryConsts.GEOGRAPHY_ID).size)
    }
}
