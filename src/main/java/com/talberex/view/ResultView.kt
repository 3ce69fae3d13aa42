/*
 * Inflates result_view into itself and shows one result as a title, a number and a progress bar.
 * The three child views are looked up once in the constructor, and each setter then writes only
 * its own child. Every setter uses a null-safe call, so when a child is null the call does
 * nothing.
 */
package com.talberex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talberex.R

class ResultView : RelativeLayout {

    private var title: TextView? = null
    private var value: TextView? = null
    private var progressBar: ProgressBar? = null


    /**
     * Inflation must come before the findViewById calls, because the children only exist once
     * result_view has been attached to this layout.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.result_view, this)
        title = findViewById(R.id.title)
        value = findViewById(R.id.value)
        progressBar = findViewById(R.id.progressBar)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setTitle(titleId: Int) {
        // titleId must be a string resource id; it is resolved through this view's context.
        title?.text = context.getString(titleId)
    }

    fun setProgressDrawable(drawableId: Int) {
        progressBar?.progressDrawable = ContextCompat.getDrawable(this.context, drawableId)
    }

    fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    fun setValue(intValue: Int) {
        this.value?.text = "$intValue"
    }

    fun setValue(floatValue: Float) {
        // Formats with one decimal place and the default locale's separator, so 3.14f shows as 3.1
        // and 2.96f rounds to 3.0.
        this.value?.text = "${String.format("%.1f", floatValue)}"
    }
}
