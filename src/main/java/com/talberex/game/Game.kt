/*
 * Runs one quiz round. setup reuses or builds the shared question list and wires the display's
 * answer listener, and start or continueGame shows the current question and starts the question
 * timer. Each answer or timeout updates the score and counters, and then checkGame either
 * schedules the next question after a delay or ends the game. Timer ticks arrive through
 * handleChangeTime, which turns elapsed seconds into time left. The position, counters and
 * answered flag are what GameState copies, so continueGame can rebuild a round from them.
 */
package com.talberex.game

import android.os.Handler
import android.util.Log
import com.talberex.game.answer.IAnswerListener
import com.talberex.game.display.AbstractGameDisplay
import com.talberex.game.question.generator.QuestionsGeneratorFactory
import com.talberex.game.score.BaseScoreManager
import com.talberex.game.score.GameScoreManager
import com.talberex.game.time.GameTimeManager
import com.talberex.game.time.ITimeManager
import com.talberex.game.time.TimeController
import com.talberex.model.GameResult
import com.zenratro.consts.Consts
import com.zenratro.model.Answer
import com.zenratro.model.GameCategory
import com.zenratro.model.GameLevel
import com.zenratro.model.GameResults
import com.zenratro.model.Question
import java.util.Calendar
import java.util.Collections
import java.util.Random
import kotlin.properties.Delegates

class Game {
    var gameCategory:GameCategory by Delegates.notNull()
    var gameLevel: GameLevel by Delegates.notNull()
    /**
     * Receives the final GameResult from handleEndGame; it must be set before the game can end,
     * since it is invoked with !!.
     */
    var gameController:((GameResult)->Unit)? = null
    val timeManager: ITimeManager = GameTimeManager()
    var scoreManager: BaseScoreManager? = null
    var currentQuestionPosition = 0
    var gameDisplay: AbstractGameDisplay? = null
    var mistakesCounter = 0
    var correctAnswersCounter = 0
    var leftTime = 0
    var timeSum = 0
    /**
     * Carries the delayed switch to the next question; answering, timing out and ending the game
     * each clear its pending callbacks before going on.
     */
    private val answerHandler = Handler()

    /**
     * Set to true when an answer is given or the time runs out. Cleared when the next question is
     * shown. It is saved so that a restored game knows whether to skip ahead.
     */
    var answered = false

    /**
     * Routes every tick reported by the time manager to handleChangeTime, which drives the clock
     * display and the timeout.
     */
    init {
        timeManager.setTimeController(object : TimeController {
            override fun timeChanged(sec: Int) {
                handleChangeTime(sec)
            }
        })
    }

    /**
     * Does nothing when no questions exist; otherwise shows the full mistake allowance, a zero
     * score and the whole question time before starting the timer.
     */
    fun start(){
        if(questions != null) {
            gameDisplay!!.setMistakes(gameLevel.numberMistakes)
            gameDisplay!!.setScore(0)
            leftTime = gameLevel.questionTime
            gameDisplay!!.setTime(leftTime)
            setQuestionNumber()
            gameDisplay!!.setQuestion(questions!![currentQuestionPosition])
            timeManager.start()
        }
    }

    fun continueGame(gameLevel: GameLevel, gameState: GameState){
        if(questions != null) {
            answered = gameState.answered
            mistakesCounter = gameState.mistakesCounter
            // Remaining allowed mistakes, e.g. numberMistakes 3 with 1 restored mistake draws 2.
            val mistakesNeedToDraw = gameLevel.numberMistakes - mistakesCounter
            gameDisplay!!.setMistakes(mistakesNeedToDraw)
            correctAnswersCounter = gameState.correctAnswersCounter
            scoreManager!!.setTotal(gameState.scoreTotal)
            gameDisplay!!.setScore(gameState.scoreTotal)
            timeSum = gameState.timeSum
            // A saved question that was already answered is not shown again: the game moves to the
            // following one with a full timer, or ends at once if the saved one was the last.
            if (answered) {
                Log.e("ANSWEREDD", "Yes")
                leftTime = gameLevel.questionTime
                gameDisplay!!.setTime(leftTime)
                currentQuestionPosition = gameState.currentQuestionPosition + 1
                if (currentQuestionPosition == questions!!.size){
                    handleEndGame()
                } else {
                    answered = false
                    setQuestionNumber()
                    gameDisplay!!.setQuestion(questions!![currentQuestionPosition])
                    timeManager.start()
                }
            } else {
                // One second is taken off a positive restored time, so a saved 8 resumes at 7,
                // while 0 stays 0.
                if(gameState.leftTime > 0) {
                    leftTime = gameState.leftTime - 1
                } else {
                    leftTime = gameState.leftTime
                }
                gameDisplay!!.setTime(leftTime)
                currentQuestionPosition = gameState.currentQuestionPosition
                setQuestionNumber()
                gameDisplay!!.setQuestion(questions!![currentQuestionPosition])
                // For example, questionTime 20 and a restored leftTime of 7 pass 13.
                val elapsedTime = gameLevel.questionTime - leftTime
                timeManager.start(elapsedTime)
            }
        }
    }

    fun stop(){
        timeManager.stop()
    }

    /**
     * The notNull level and category are assigned here, so setup must run before any other method
     * reads them. Questions are generated and shuffled only when isStart is true; a resumed game
     * keeps the list already held in the companion.
     */
    fun setup(category: GameCategory,
              level: GameLevel,
              display: AbstractGameDisplay,
              isStart: Boolean){
        gameCategory = category
        gameLevel = level
        gameDisplay = display
        gameDisplay!!.setLevelIcon(level.levelIconId)
        // Marks the question answered and stops the timer, scores with leftTime as it stood when
        // the answer came, and only then updates the right or wrong counter.
        gameDisplay!!.answerListener = object : IAnswerListener {
            override fun onAnswer(answer: Answer) {
                answered = true
                timeManager.stop()
                gameDisplay!!.setScore(scoreManager!!.calculate(answer.isRight, leftTime))
                if (answer.isRight) {
                    handleRightAnswer()
                } else {
                    handleMistake()
                }
                // Drops any pending next-question switch before checkGame posts a new one, so at
                // most one is queued after this answer.
                answerHandler.removeCallbacksAndMessages(null)
                checkGame()
            }
        }
        // A fresh score manager per setup; a restored game gets its total back through setTotal in
        // continueGame.
        scoreManager = GameScoreManager(gameLevel)
        if(isStart) {
            val questionsGeneratorFactory = QuestionsGeneratorFactory()
            val questionGenerator = questionsGeneratorFactory.getQuestionGenerator(gameCategory.id, gameLevel.id)
            if (questionGenerator != null) {
                questions = questionGenerator.getQuestions(gameLevel.numberQuestions)
            }
            shuffleQuestions()
            shuffleAnswers()
        }
    }

    /**
     * sec is read as seconds elapsed on the current question: with questionTime 20, sec 5 shows 15
     * left. Ticks above questionTime are ignored.
     */
    private fun handleChangeTime(sec:Int){
        if(sec <= gameLevel.questionTime) {
            leftTime = gameLevel.questionTime - sec
            gameDisplay!!.setTime(leftTime)
            // Running out of time counts as a mistake, is scored as a wrong answer with 0 seconds
            // left, and then goes through the same checkGame step as a given answer.
            if (leftTime == 0) {
                answered = true
                answerHandler.removeCallbacksAndMessages(null)
                timeManager.stop()
                handleMistake()
                gameDisplay!!.setScore(scoreManager!!.calculate(false, leftTime))
                checkGame()
            } else {
                // timeSum adds one for each tick that still left time on the clock, so the tick
                // that reaches 0 is not counted.
                timeSum++
            }
        }
    }

    /**
     * Reports the outcome through gameController with the current time in milliseconds, the
     * category and level ids, the score total, both counters and timeSum.
     */
    private fun handleEndGame(){
        var statusGame = -1
        answerHandler.removeCallbacksAndMessages(null)
        // The status stays -1 unless this is a loss (mistakes above the allowance) or the position
        // is the last index of numberQuestions or past it (a restored game that had answered it).
        if(mistakesCounter > gameLevel.numberMistakes) statusGame = GameResults.LOSS.ordinal else if(currentQuestionPosition >= gameLevel.numberQuestions - 1) statusGame = GameResults.WIN.ordinal
        val gameResult = GameResult(Calendar.getInstance().timeInMillis, statusGame, gameCategory.id, gameLevel.id, scoreManager!!.total,correctAnswersCounter,mistakesCounter,timeSum)
        gameController!!.invoke(gameResult)
    }

    private val answerRunnable = Runnable { goToNextQuestion() }

    /**
     * Resets the clock to the full question time and clears answered before showing the next
     * question; it relies on checkGame having confirmed that the next index exists.
     */
    private fun goToNextQuestion(){
        leftTime = gameLevel.questionTime
        gameDisplay!!.setTime(leftTime)
        currentQuestionPosition++
        answered = false
        setQuestionNumber()
        gameDisplay!!.setQuestion(questions!![currentQuestionPosition])
        timeManager.start()
    }

    private fun setQuestionNumber(){
        val displayedQuestionPos = currentQuestionPosition + 1
        gameDisplay!!.setQuestionNumber(displayedQuestionPos, questions!!.size)
    }

    /**
     * The counter keeps rising past the allowance, which canGoToNextQuestion and handleEndGame
     * treat as a loss, but the display is updated only while the remaining count is 0 or more.
     */
    private fun handleMistake(){
        mistakesCounter++
        if(mistakesCounter <= gameLevel.numberMistakes) {
            gameDisplay!!.setMistakes(gameLevel.numberMistakes - mistakesCounter)
        }
    }

    private fun handleRightAnswer(){
        correctAnswersCounter++
    }

    private fun shuffleAnswers(){
        val questionsSize = questions!!.size
        for(i in 0 until questionsSize){
            questions!![i].shuffleAnswers()
        }
    }

    /**
     * Reorders the shared list in place with a Random seeded from System.nanoTime, so the order
     * differs between games.
     */
    private fun shuffleQuestions(){
        val seed = System.nanoTime()
        Collections.shuffle(questions, Random(seed))
    }

    /**
     * Continues only while a further question exists and mistakes have not exceeded the allowance:
     * with numberMistakes 3, the fourth mistake ends the game.
     */
    private fun canGoToNextQuestion():Boolean{
        return ((currentQuestionPosition+1) < questions!!.size) && mistakesCounter <= gameLevel.numberMistakes
    }

    private fun checkGame(){
        if(canGoToNextQuestion()){
            // The delay leaves the answered question on screen before goToNextQuestion replaces
            // it.
            answerHandler.postDelayed(answerRunnable, Consts.SHOW_RIGHT_ANSWER_DELAY.toLong())
        } else {
            handleEndGame()
        }
    }

    /**
     * Shared by all Game instances, so a Game set up for a resumed session reads the list that an
     * earlier setup generated.
     */
    companion object GameCompanion {
        var questions: MutableList<Question>? = null
    }
}
