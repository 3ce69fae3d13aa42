/*
 * Shows the final score and the best score from the inflated win layout, written as decimal text.
 * Both setters need the views found by the three-argument constructor; after the four-argument one
 * they are null and the !! throws.
 */
package com.talberex.view.answer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R

class WinView : RelativeLayout {
    var scoreView: TextView? = null
    var bestScoreView: TextView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.win_view, this)

        scoreView = findViewById(R.id.scoreView)
        bestScoreView = findViewById(R.id.bestScoreView)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    fun setScore(score:Int) {
        scoreView!!.text = score.toString()
    }

    fun setScoreBest(score:Int) {
        bestScoreView!!.text = score.toString()
    }

}
