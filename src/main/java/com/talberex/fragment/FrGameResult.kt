/*
 * Shows the outcome of a finished game passed in the arguments. It saves the result through
 * dbManager and adds a win, new-record or loss view. It then fills three progress rows with the
 * correct share, the incorrect share and the average answer time. The category and level looked up
 * from the result are kept so the play button can restart that same game. The share button is
 * wired only on a win, where it sends a screenshot of the activity with a link text.
 */
package com.talberex.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talberex.R
import com.talberex.activity.GameActivity
import com.talberex.model.GameResult
import com.talberex.utils.Utils
import com.talberex.view.ResultView
import com.talberex.view.answer.LossView
import com.talberex.view.answer.NewRecordView
import com.talberex.view.answer.WinView
import com.zenratro.consts.Consts
import com.zenratro.model.GameCategory
import com.zenratro.model.GameLevel
import com.zenratro.utils.UtilsSDK
import kotlin.properties.Delegates

class FrGameResult: FrBase(), View.OnClickListener {
    companion object Factory {
        fun create(args: Bundle?): FrGameResult {
            val result = FrGameResult()
            result.arguments = args
            return result
        }
    }

    override val layoutId = R.layout.fr_game_result

    /**
     * These are assigned in initUI. Reading any of them earlier throws, because notNull delegates
     * have no default value.
     */
    private var resultContainer by Delegates.notNull<ViewGroup>()
    private var correctAnswersView by Delegates.notNull<ResultView>()
    private var incorrectAnswersView by Delegates.notNull<ResultView>()
    private var averageTimeView by Delegates.notNull<ResultView>()
    private var btnPlay by Delegates.notNull<TextView>()
    private var btnShare by Delegates.notNull<TextView>()

    private var gameCategory: GameCategory? = null
    private var gameLevel: GameLevel? = null


    override fun initUI(rootView: View?) {
        super.initUI(rootView)
        val args = arguments
        // Without arguments no view is bound and no result is handled, so neither button gets a
        // click listener.
        if (args != null) {
            correctAnswersView = findById(R.id.correctAnswers) as ResultView
            correctAnswersView.setTitle(R.string.correct_answers)
            correctAnswersView.setProgressDrawable(R.drawable.correct_answers_progress)

            incorrectAnswersView = findById(R.id.incorrectAnswers) as ResultView
            incorrectAnswersView.setTitle(R.string.incorrect_answers)
            incorrectAnswersView.setProgressDrawable(R.drawable.incorrect_answers_progress)

            averageTimeView = findById(R.id.avgTime) as ResultView
            averageTimeView.setTitle(R.string.average_time)
            averageTimeView.setProgressDrawable(R.drawable.avg_time_progress)

            btnPlay = findById(R.id.btnPlay) as TextView
            btnPlay.setOnClickListener(this)

            btnShare = findById(R.id.btnShare) as TextView
            resultContainer = findById(R.id.resultContainer) as ViewGroup

            val gameResult = args.getParcelable<GameResult>(Consts.EXTRA_GAME_RESULT)!!
            handleResult(gameResult)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPlay -> {
                // Restarts with the category and level of the shown result. Both are set in
                // handleResult, which runs in initUI right after this listener is attached.
                GameActivity.startGame(requireActivity(), gameCategory!!.id, gameLevel!!.id, true)
            }
            R.id.btnShare -> shareResult()
        }
    }

    private fun handleResult(gameResult: GameResult) {
        gameCategory = getCategory(gameResult.category_id)
        gameLevel = getLevel(gameResult.level_id)
        // The result is stored before handleWin reads the best score and the per-score count for
        // this level.
        dbManager.saveGameResult(gameResult)
        if (gameResult.isWin) {
            handleWin(gameResult)
        } else {
            handleLoss()
        }
        // Each bar shows a share of all answers. With 6 correct and 2 incorrect the total is 8, so
        // the bars get 75 and 25. If both counts are zero, the division yields NaN, which toInt
        // turns into 0.
        val total = gameResult.correct_answers.toFloat() + gameResult.incorrect_answers
        val percentCorrect = gameResult.correct_answers / total
        val primaryPercentFactor = 100f
        correctAnswersView.setValue(gameResult.correct_answers)
        correctAnswersView.setProgress((percentCorrect * primaryPercentFactor).toInt())

        val percentIncorrect = gameResult.incorrect_answers / total * primaryPercentFactor
        incorrectAnswersView.setValue(gameResult.incorrect_answers)
        incorrectAnswersView.setProgress((percentIncorrect).toInt())

        // The average time per answer is shown as a share of the level's question time. For
        // example, a time sum of 40 over 8 answers gives 5, and with a questionTime of 10 the bar
        // shows 50.
        val time = gameResult.time_sum / (gameResult.correct_answers.toFloat() + gameResult.incorrect_answers)
        val averageTime = time / gameLevel!!.questionTime
        val percentAverageTime = averageTime * primaryPercentFactor
        averageTimeView.setValue(time)
        averageTimeView.setProgress((percentAverageTime).toInt())
    }

    private fun handleWin(gameResult: GameResult) {
        val maxScore = dbManager.getMaxScore(gameLevel!!.id)
        // A score below the best shows the best beside it, and a score above it counts as a new
        // record. A tie counts as a record only when this is the single stored result with that
        // score for the level.
        if (gameResult.score < maxScore) {
            addWinView(gameResult.score, maxScore)
        } else if (gameResult.score > maxScore){
            addNewRecordView(gameResult.score)
        } else if (gameResult.score == maxScore) {
            if (dbManager.isSingleResultWithScore(gameLevel!!.id, maxScore)) {
                addNewRecordView(gameResult.score)
            } else {
                addWinView(gameResult.score, maxScore)
            }
        }
        btnShare.visibility = View.VISIBLE
        btnShare.setOnClickListener(this)
    }

    private fun handleLoss() {
        resultContainer.addView(LossView(requireContext()))
        // On a loss, the share button is hidden and the play button text is enlarged to the big
        // button size.
        UtilsSDK.setTextSize(requireContext(), btnPlay, R.dimen.primary_big_button_text_size)
        btnShare.visibility = View.GONE
    }

    private fun addWinView(score: Int, maxScore: Int) {
        resultContainer.addView(WinView(requireContext()).apply {
            setScore(score)
            setScoreBest(maxScore)
        })
    }

    private fun addNewRecordView(score: Int) {
        resultContainer.addView(NewRecordView(requireContext()).apply {
            setScore(score)
        })
    }

    private fun shareResult() {
        // Saves a screenshot of the activity to a file, then offers it as a JPEG stream together
        // with the store link text through a system chooser.
        val bitmap = Utils.activityScreenshot(requireActivity())
        val imageFile = Utils.bitmapFile(requireActivity(), bitmap)

        startActivity(Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.google_play_app_url))
            putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile))
            type = "image/jpeg"
        }, resources.getText(R.string.share)))
    }
}
