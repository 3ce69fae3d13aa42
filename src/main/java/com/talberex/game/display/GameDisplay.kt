/*
 * Binds the game screen's widgets from the root view and updates them as play goes on. The
 * constructor looks up each widget once and sets the circular progress bar's maximum to the
 * level's question time, so setTime values are drawn against that maximum. Each setQuestion call
 * throws away the previous question and answer views, builds fresh ones from the two factories and
 * wires the new answers view to the question container and to whatever answerListener holds at
 * that moment.
 */
package com.talberex.game.display

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R
import com.talberex.view.CircularProgressBar
import com.talberex.view.answer.AnswersGroupViewFactory
import com.talberex.view.answer.BaseAnswersGroupView
import com.talberex.view.question.QuestionContainerView
import com.talberex.view.question.QuestionViewFactory
import com.zenratro.model.GameLevel
import com.zenratro.model.Question
import kotlin.properties.Delegates

class GameDisplay(
        val context: Context,
        gameRootView: View,
        private val level: GameLevel
) : AbstractGameDisplay(gameRootView) {

    /**
     * Assigned in init from the root view; Delegates.notNull throws if it is read before
     * assignment.
     */
    var questionContainer: QuestionContainerView by Delegates.notNull()
    var answersContainer: ViewGroup by Delegates.notNull()
    private val questionViewFactory: QuestionViewFactory = QuestionViewFactory(context)
    private val answersGroupViewFactory = AnswersGroupViewFactory(context)
    private val mistakesView: TextView = gameRootView.findViewById(R.id.mistakesView)
    private val scoreView: TextView = gameRootView.findViewById(R.id.scoreView)
    private val circularProgressBar: CircularProgressBar =
            gameRootView.findViewById(R.id.circularProgressBar)
    private val timeView: TextView = gameRootView.findViewById(R.id.timeView)
    private val levelIconView: ImageView = gameRootView.findViewById(R.id.levelIconView)
    var questionNumberView: TextView? = gameRootView.findViewById<View>(R.id.questionNumberView) as TextView
    private var answersGroupView: BaseAnswersGroupView? = null

    init {
        // With a level whose question time is 10, the bar's maximum is 10, so setTime(10) fills it
        // and setTime(5) shows half.
        circularProgressBar.setMax(level.questionTime)

        questionContainer = gameRootView.findViewById(R.id.questionContainer)
        answersContainer = gameRootView.findViewById(R.id.answersContainer)
    }

    override fun setMistakes(mistakes: Int) {
        // Zero hides the counter instead of showing "0"; a nonzero value only updates the text.
        if (mistakes == 0) {
            mistakesView.visibility = View.INVISIBLE
        } else {
            mistakesView.text = mistakes.toString()
        }
    }

    override fun setTime(time: Int) {
        timeView.text = time.toString()
        circularProgressBar.setProgress(time)
    }

    override fun setScore(score: Int) {
        scoreView.text = score.toString()
    }

    override fun setLevelIcon(resId: Int) {
        levelIconView.setImageResource(resId)
    }

    override fun setQuestionNumber(number: Int, size: Int) {
        // Rendered as number/size, e.g. question 3 of 20 shows "3/20".
        questionNumberView!!.text = "$number/$size"
    }

    override fun setQuestion(question: Question) {
        //create question view
        val questionView = questionViewFactory.getQuestionView(question)

        // The old question view is removed first so the container holds only the current one;
        // level and question are set on the container before the new view is added.
        questionContainer.removeAllViews()
        questionContainer.level = level
        questionContainer.question = question
        questionContainer.addView(questionView)
        // Built here but applied to the answers group view below, centring it within a
        // RelativeLayout parent.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)

        //create answers view
        answersGroupView = answersGroupViewFactory.getAnswersGroupView(question)

        answersGroupView!!.run {
            this.level = this@GameDisplay.level
            layoutParams = params
            // The question container and then answerListener are registered as listeners on the
            // new answers view; answerListener is passed as it stands, even when null.
            addListener(questionContainer)
            addListener(answerListener)
        }
        // Clearing first keeps a single answers view on screen across questions.
        answersContainer.removeAllViews()
        answersContainer.addView(answersGroupView)
    }
}
