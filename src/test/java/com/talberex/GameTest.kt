/*
 * Plays the quiz screen under Robolectric with the main looper driven by idle, so the per-question
 * countdown and the pause before the next question run only as the test advances the clock.
 * startGame opens a geography game at a level, and the answer helpers find the right or a wrong
 * answer by its position in the answer group. Tests read the counters on screen (question number,
 * mistakes left, score, seconds left) and recreate the activity to check restored state. They read
 * the final result from the intent that opens the result screen, and use the static Game.questions
 * list to know which question is showing.
 */
package com.talberex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talberex.activity.GameActivity
import com.talberex.activity.GameResultActivity
import com.talberex.fragment.FrGame
import com.talberex.game.Game
import com.talberex.game.question.LevelConsts
import com.talberex.model.GameResult
import com.talberex.view.answer.BaseAnswersGroupView
import com.talberex.view.question.FlagQuestionView
import com.zenratro.consts.CategoryConsts
import com.zenratro.consts.Consts
import com.zenratro.model.AnswerType
import com.zenratro.model.QuestionType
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
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class GameTest {

    /**
     * The pause between an answer and the next question; every answer in these tests is followed
     * by idling this long.
     */
    private val nextQuestionDelay = Consts.SHOW_RIGHT_ANSWER_DELAY.toLong()

    private fun startGame(level: Int): ActivityController<GameActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), GameActivity::class.java)
            .putExtra(Consts.EXTRA_CATEGORY_ID, CategoryConsts.GEOGRAPHY_ID)
            .putExtra(Consts.EXTRA_LEVEL_ID, level)
        return Robolectric.buildActivity(GameActivity::class.java, intent).setup()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.answers() =
        findViewById<ViewGroup>(R.id.answersContainer).getChildAt(0) as BaseAnswersGroupView

    /** The view of the right or of a wrong answer of the question on screen. */
    private fun Activity.answerView(right: Boolean): View {
        val group = answers()
        // The group's answers list and ANSWER_VIEW_IDS share positions, so the index of the first
        // answer with the wanted isRight picks its view id. With several wrong answers, the first
        // wrong one is used.
        return group.findViewById(group.ANSWER_VIEW_IDS[group.answers.indexOfFirst { it.isRight == right }])
    }

    /** Taps the right or a wrong answer of the question on screen; returns the tapped view. */
    private fun Activity.answer(right: Boolean) = answerView(right).also { it.performClick() }

    /**
     * An answer counts as marked when its right/wrong icon is visible.
     */
    private fun View.marked() = findViewById<View>(R.id.iconRightWrong).visibility == View.VISIBLE

    /**
     * A finished game opens the result screen and finishes itself; the result travels as a
     * parcelable extra.
     */
    private fun Activity.result(): GameResult {
        val next = nextStarted()!!
        assertEquals(GameResultActivity::class.java.name, next.component?.className)
        assertTrue(isFinishing)
        return next.getParcelableExtra(Consts.EXTRA_GAME_RESULT)!!
    }

    @Test
    fun aTapMarksTheAnswerScoresAndTheNextQuestionFollows() {
        val game = startGame(LevelConsts.LVL_1_ID).get()
        assertEquals("1/20", game.text(R.id.questionNumberView))
        // Level 1 starts with 4 mistakes left, score 0 and 10 seconds.
        assertEquals(listOf("4", "0", "10"), listOf(game.text(R.id.mistakesView), game.text(R.id.scoreView), game.text(R.id.timeView)))
        assertTrue(game.answers().answers.size in 3..4)

        // Two seconds of ticks leave 8 of the 10 seconds.
        idle(2000)
        assertEquals("8", game.text(R.id.timeView))
        // At level 1 with 8 seconds left, the tap is worth 10 + 10 × 8 = 90.
        val right = game.answer(right = true)
        assertTrue(right.marked())
        // 10 points per level for the answer and as many again per second left
        assertEquals("90", game.text(R.id.scoreView))
        idle(nextQuestionDelay)
        assertEquals("2/20", game.text(R.id.questionNumberView))
        // The countdown restarts at the full 10 seconds for each new question.
        assertEquals("10", game.text(R.id.timeView))

        // A wrong tap marks it and, as level 1 says, the right answer too; it scores nothing.
        val score = game.text(R.id.scoreView)
        val rightView = game.answerView(right = true)
        val wrong = game.answer(right = false)
        assertTrue(wrong.marked() && rightView.marked())
        // The mistakes counter drops from 4 to 3 while the score stays as it was.
        assertEquals(listOf("3", score), listOf(game.text(R.id.mistakesView), game.text(R.id.scoreView)))
        idle(nextQuestionDelay)
        assertEquals("3/20", game.text(R.id.questionNumberView))
    }

    @Test
    fun aTimeoutIsAMistake() {
        val game = startGame(LevelConsts.LVL_1_ID).get()
        // Letting the whole question time run out without a tap is one mistake: time reads 0,
        // mistakes fall from 4 to 3, and the score stays 0.
        idle(LevelConsts.LVL_1_QUESTION_TIME * 1000L)
        assertEquals(listOf("0", "3", "0"), listOf(game.text(R.id.timeView), game.text(R.id.mistakesView), game.text(R.id.scoreView)))
        idle(nextQuestionDelay)
        assertEquals("2/20", game.text(R.id.questionNumberView))
        assertEquals("10", game.text(R.id.timeView))
    }

    @Test
    fun aScreenRecreatedAfterATimeoutGoesOnToTheNextQuestion() {
        val controller = startGame(LevelConsts.LVL_1_ID)
        idle(LevelConsts.LVL_1_QUESTION_TIME * 1000L)
        // Recreated before the post-timeout pause ends, the new screen moves straight to question
        // 2 with the mistake kept and the full 10 seconds, and its countdown keeps ticking.
        val after = controller.recreate().get()
        assertEquals(listOf("2/20", "3", "10"), listOf(after.text(R.id.questionNumberView),
            after.text(R.id.mistakesView), after.text(R.id.timeView)))
        idle(1000)
        assertEquals("9", after.text(R.id.timeView))
    }

    @Test
    fun theLastQuestionAnsweredWinsTheGame() {
        val game = startGame(LevelConsts.LVL_1_ID).get()
        // Nineteen right answers bring the game to its last question, each worth 10 + 10 × 10 =
        // 110 at level 1.
        repeat(LevelConsts.LVL_1_NUMBER_QUESTIONS - 1) {
            game.answer(right = true)
            idle(nextQuestionDelay)
        }
        assertEquals("20/20", game.text(R.id.questionNumberView))
        // Before the last answer, no result screen has been started.
        assertNull(game.nextStarted())
        // The last question ends the game even when answered wrong: the result is still a win,
        // with 19 right and 1 wrong.
        game.answer(right = false)
        val result = game.result()
        assertTrue(result.isWin)
        // Each right tap came before the question's first tick: all ten seconds scored.
        assertEquals(listOf(19, 1, 1, 1, 19 * 110), listOf(result.correct_answers, result.incorrect_answers,
            result.level_id, result.category_id, result.score))
        assertEquals(game.text(R.id.scoreView), result.score.toString())
    }

    @Test
    fun aGameSavedAfterItsLastAnswerIsWonOnRestore() {
        val controller = startGame(LevelConsts.LVL_1_ID)
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The running Game is read from the fragment's private field game by reflection, so its
        // position can be set directly.
        val game = FrGame::class.java.getDeclaredField("game").apply { isAccessible = true }.get(fragment) as Game
        // Puts the game on its last question, already answered, as if the state were saved right
        // after the final tap; recreation must then finish the game as a win.
        game.currentQuestionPosition = Game.questions!!.size - 1
        game.answered = true
        assertTrue(controller.recreate().get().result().isWin)
    }

    @Test
    fun aScreenWithoutGameArgumentsSurvivesRecreation() {
        // Built with no intent extras, the screen still holds an FrGame after create and recreate.
        val after = Robolectric.buildActivity(GameActivity::class.java).setup().recreate().get()
        assertTrue(after.supportFragmentManager.findFragmentById(R.id.fragment_container) is FrGame)
    }

    @Test
    fun oneMistakePastTheAllowanceLosesTheGame() {
        val game = startGame(LevelConsts.LVL_2_ID).get()
        // At level 2, LVL_2_NUMBER_MISTAKES wrong answers use up the allowance without ending the
        // game.
        repeat(LevelConsts.LVL_2_NUMBER_MISTAKES) {
            game.answer(right = false)
            idle(nextQuestionDelay)
        }
        assertNull(game.nextStarted())
        // With no mistakes left, the counter is no longer visible.
        assertFalse(game.findViewById<View>(R.id.mistakesView).visibility == View.VISIBLE)
        game.answer(right = false)
        val result = game.result()
        assertFalse(result.isWin)
        // The losing tap counts as one more wrong answer than the allowance.
        assertEquals(LevelConsts.LVL_2_NUMBER_MISTAKES + 1, result.incorrect_answers)
    }

    @Test
    fun aRecreatedScreenResumesFromTheSavedState() {
        val controller = startGame(LevelConsts.LVL_1_ID)
        controller.get().answer(right = true)
        idle(nextQuestionDelay)
        // After the move to question 2, three more seconds leave 7.
        idle(3000)
        val before = controller.get()
        val saved = listOf(before.text(R.id.questionNumberView), before.text(R.id.scoreView), before.text(R.id.timeView))
        assertEquals(listOf("2/20", "7"), listOf(saved[0], saved[2]))
        // Game.questions is static and outlives recreation, so index 1 is the question on screen.
        val question = Game.questions!![1]

        val after = controller.recreate().get()
        // The question and score stay; a second is taken off the time left.
        assertEquals(listOf("2/20", saved[1], "6"), listOf(after.text(R.id.questionNumberView),
            after.text(R.id.scoreView), after.text(R.id.timeView)))
        // An identity check: the restored screen shows the very same answers list, not a fresh
        // draw.
        assertTrue(after.answers().answers === question.answers)
        idle(1000)
        // The restored countdown goes on ticking from 6.
        assertEquals("5", after.text(R.id.timeView))
    }

    @Test
    fun levelsFourAndFiveShowGreyFlagsThatRegainColourOnAnswer() {
        for (level in listOf(LevelConsts.LVL_4_ID, LevelConsts.LVL_5_ID)) {
            val game = startGame(level).get()
            var question = Game.questions!![0]
            var position = 0
            // Skips ahead, answering right, until a question shows flags either as the question or
            // as its answers.
            while (question.typeId != QuestionType.FLAG && question.answers[0].type_id != AnswerType.FLAG) {
                game.answer(right = true)
                idle(nextQuestionDelay)
                question = Game.questions!![++position]
            }
            assertTrue(question.desaturate)
            // For a flag question the question view itself is the image; otherwise the right
            // answer's flagView holds the flag.
            val image: ImageView = if (question.typeId == QuestionType.FLAG) {
                game.findViewById<ViewGroup>(R.id.questionContainer).getChildAt(0) as FlagQuestionView
            } else {
                game.answerView(right = true).findViewById(R.id.flagView)
            }
            // The flag can be greyed only once its drawable is set, so the test waits for it.
            idleUntil { image.drawable != null }
            assertTrue(isGrey(image))
            // Answering brings the colour back on the same image.
            game.answer(right = true)
            assertFalse(isGrey(image))
        }
    }

    @Test
    fun aFlagAnsweredBeforeItsImageLoadsStaysInColour() {
        val game = startGame(LevelConsts.LVL_5_ID).get()
        var position = 0
        // Stops when the next question is a flag question; position is the zero-based index of the
        // question on screen.
        while (Game.questions!![position + 1].typeId != QuestionType.FLAG) {
            game.answer(right = true)
            idle(nextQuestionDelay)
            position++
        }
        game.answer(right = true)
        // Only up to the task that shows the flag question: its image decode has not come back yet.
        while (game.text(R.id.questionNumberView) != "${position + 2}/40") shadowOf(Looper.getMainLooper()).runOneTask()
        // Tapped before its image arrives, the flag must come in uncoloured-free, that is not
        // greyed, once it loads.
        game.answer(right = true)
        val image = game.findViewById<ViewGroup>(R.id.questionContainer).getChildAt(0) as FlagQuestionView
        idleUntil { image.drawable != null }
        assertFalse(isGrey(image))
    }

    /**
     * The first matrix entry is the red-to-red gain, which is 1 in an unchanged matrix and below 1
     * once saturation is lowered; an image with no ColorMatrixColorFilter counts as not grey.
     */
    private fun isGrey(image: ImageView): Boolean {
        val filter = image.colorFilter as? ColorMatrixColorFilter ?: return false
        val matrix = ColorMatrix()
        filter.getColorMatrix(matrix)
        return matrix.array[0] < 1f
    }
}
