/*
 * Hosts a question view as its first child and, on each answer, can restore colour to a
 * desaturated flag. level and question must be assigned before onAnswer runs, because notNull
 * delegates throw when they are read unset.
 */
package com.talberex.view.question

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.talberex.game.answer.IAnswerListener
import com.zenratro.model.Answer
import com.zenratro.model.GameLevel
import com.zenratro.model.Question
import kotlin.properties.Delegates

open class QuestionContainerView : RelativeLayout, IAnswerListener {
    override fun onAnswer(answer: Answer) {
        var child = getChildAt(0)
        // Colour returns on a right answer. On a wrong answer it returns only when the level shows
        // the correct answer; otherwise the flag stays grey.
        if (child is FlagQuestionView && question.desaturate) {
            if (answer.isRight)
                child.colorize()
            else if (level.showCorrectAnswer)
                child.colorize()
        }
    }

    var level by Delegates.notNull<GameLevel>()
    var question by Delegates.notNull<Question>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
}
