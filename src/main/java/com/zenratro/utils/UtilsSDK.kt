/*
 * Static Android helpers in a companion object: dimension resources to pixels, bitmap decoding
 * with sampling, text size from a dimension, and opening a URL with a view intent.
 */
package com.zenratro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.TypedValue
import android.widget.TextView

class UtilsSDK {
    companion object {
        /**
         * The pixel size of a dimension resource.
         */
        fun dpToPx(context: Context, dimenResId: Int): Int {
            // getDimensionPixelSize converts the dimension to whole pixels whatever its unit, and
            // gives at least 1 for a non-zero size.
            return context.resources.getDimensionPixelSize(dimenResId)
        }

        /**
         * Decodes the image sampled down by a power of two while it stays at least
         * reqWidth x reqHeight; null when it can't be decoded.
         */
        fun decodeBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
            val options = BitmapFactory.Options()
            // The first pass reads only the image bounds into outWidth and outHeight, without
            // allocating pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, options)
            var sampleSize = 1
            // For example, a 2000x1000 image for 300x300 tries 1000x500, which fits, then 500x250,
            // whose height is too small, so sampleSize stays 2.
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2
            }
            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false
            return BitmapFactory.decodeResource(res, resId, options)
        }

        fun setTextSize(context: Context, textView: TextView, dimenResId: Int) {
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels, and the default
            // unit would scale them again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenResId))
        }

        fun goToUrl(activity: Activity, url: String) {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URL.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
