/*
 * Draws the ring inside the view bounds: first a light grey full circle, then a blue arc over it
 * that starts at twelve o'clock and sweeps clockwise by progress/max of a turn. Each setter stores
 * its value and calls invalidate to redraw.
 */
package com.talberex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The game's countdown ring: a grey circle with an arc for progress out of max.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var max = 1
    private var progress = 0
    private val oval = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke width is converted from density-independent units to pixels.
        strokeWidth = STROKE_DP * resources.displayMetrics.density
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on the oval's edge, so an inset of half the stroke keeps it inside
        // the view.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        canvas.drawOval(oval, paint)
        paint.color = Color.rgb(0x21, 0x96, 0xF3)
        // An angle of -90 degrees is the top. For example, progress 5 of max 10 sweeps 360f * 5 /
        // 10 = 180 degrees, in float arithmetic.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }

    companion object {
        private const val STROKE_DP = 4
    }
}
