/*
 * Shows a flag question as an image. The bitmap is decoded off the main thread, and then it is
 * set, optionally desaturated and animated on the main thread. desaturate must be assigned before
 * setQuestion, because the callback reads it only when the decode returns. colorize clears the
 * flag and restores colour, so calling it before the callback keeps the image in colour.
 */
package com.talberex.view.question

import android.content.Context
import android.graphics.Bitmap
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.talberex.R
import com.talberex.utils.Utils
import com.talberex.view.AspectRatioImageView
import com.zenratro.model.Question
import com.zenratro.utils.UtilsSDK
import java.lang.ref.WeakReference
import org.jetbrains.anko.async
import org.jetbrains.anko.uiThread

class FlagQuestionView : AspectRatioImageView, IQuestionView {
    var flagImageView: ImageView? = null
    var desaturate = false;

    constructor(context: Context) : super(context)

    override fun setQuestion(question: Question) {
        // Held weakly so that the background task keeps no strong reference to this view while the
        // decode runs.
        var weakReference = WeakReference<ImageView>(this);

        async {
            var bitmap: Bitmap? = UtilsSDK.decodeBitmapFromResource(context.resources, question.resId, 200, 200)

            uiThread {
                flagImageView = weakReference.get()
                flagImageView?.setImageBitmap(bitmap)
                if (desaturate) {
                    Utils.desaturateImageView(flagImageView!!)
                }
                animateFlag(flagImageView!!)
            }
        }
    }

    fun animateFlag(flagView: ImageView) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.question_flag)
        flagView.startAnimation(animation)
    }

    fun colorize() {
        // Also for an answer before the decode is back: that callback then leaves it in colour.
        desaturate = false
        Utils.colorizeImageView(this)
    }
}
