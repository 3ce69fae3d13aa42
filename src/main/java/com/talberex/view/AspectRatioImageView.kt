package com.talberex.view

import android.content.Context
import android.widget.ImageView

/**
 * Takes the width it is given and a height that keeps the image's aspect ratio.
 */
open class AspectRatioImageView(context: Context) : ImageView(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val image = drawable
        if (image != null && image.intrinsicWidth > 0) {
            val width = measuredWidth
            setMeasuredDimension(width, width * image.intrinsicHeight / image.intrinsicWidth)
        }
    }
}
