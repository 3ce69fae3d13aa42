/*
 * One flag answer cell that inflates its layout, keeps references to its parts and shows a flag
 * image, a number label and a right or wrong state. setAnswer decodes the flag image on a
 * background thread, then sets it and starts an entry animation on the UI thread. setRight and
 * setWrong swap both backgrounds and replace the number with an icon, while desaturate and
 * colorize let the group view grey out the flag and restore it.
 */
package com.talberex.view.answer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R
import com.talberex.utils.Utils
import com.zenratro.model.Answer
import com.zenratro.utils.UtilsSDK
import java.lang.ref.WeakReference
import org.jetbrains.anko.async
import org.jetbrains.anko.uiThread

class FlagAnswerView : RelativeLayout, IAnswerView {

  private val bitmapScaledWidth: Int
  private var answerBackground: ViewGroup? = null
  private var numberViewContainer: ViewGroup? = null
  private var numberView: TextView? = null
  private var rightWrongView: ImageView? = null
  private var flagView: ImageView? = null


  constructor(context: Context) : this(context, null)

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    bitmapScaledWidth = 300
    // Children are looked up right after inflation; the four-argument constructor below does
    // neither, so every child reference stays null there.
    View.inflate(context, R.layout.flag_answer_view, this)
    answerBackground = findViewById(R.id.answerBackground)
    numberViewContainer = findViewById(R.id.numberViewContainer)
    numberView = findViewById(R.id.numberView)
    rightWrongView = findViewById(R.id.iconRightWrong)
    flagView = findViewById(R.id.flagView)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    bitmapScaledWidth = 300
  }


  override fun setNumber(num: String) {
    numberView?.text = num
  }

  override fun setAnswer(answer: Answer) {
    // Held weakly so the background task does not keep this view alive after it is dropped.
    val imageRef = WeakReference(flagView!!)
    // Decode the flag off the main thread, then show it on the UI thread
    async() {
      // Decoded from the answer's resource id with a requested size of 100 by 100.
      val bitmap = UtilsSDK.decodeBitmapFromResource(context.resources, answer.resId, 100, 100)
      uiThread {
        // A null bitmap leaves the image unchanged and skips the animation.
        bitmap?.let {
          if (imageRef != null) {
            val imageView = imageRef.get()!!
            imageView.setImageBitmap(bitmap)
            animateFlagAnswer(imageView)
          }
        }
      }
    }

  }

  override fun setRight() {
    answerBackground?.setBackgroundResource(R.drawable.answer_bg_right)
    numberViewContainer?.setBackgroundResource(R.drawable.answer_bg_right)
    numberView?.visibility = View.INVISIBLE
    rightWrongView?.setImageResource(R.drawable.ic_right)
    rightWrongView?.visibility = View.VISIBLE
  }

  override fun setWrong() {
    answerBackground?.setBackgroundResource(R.drawable.answer_bg_wrong)
    numberViewContainer?.setBackgroundResource(R.drawable.answer_bg_wrong)
    numberView?.visibility = View.INVISIBLE
    rightWrongView?.setImageResource(R.drawable.ic_wrong)
    rightWrongView?.visibility = View.VISIBLE
  }

  /**
   * Scales the bitmap to an exact size and stretches it when the aspect ratio differs: 600 by 400
   * to 300 by 300 gives factors 0.5 and 0.75. The source bitmap is recycled, so callers must not
   * use it afterwards.
   */
  private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
    val width = bm.width
    val height = bm.height
    val scaleWidth = newWidth.toFloat() / width
    val scaleHeight = newHeight.toFloat() / height
    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight)
    val resizedBitmap = Bitmap.createBitmap(
        bm, 0, 0, width, height, matrix, false)
    bm.recycle()
    return resizedBitmap
  }

  fun animateFlagAnswer(flagView: ImageView) {
    flagView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.answer_flag))
  }

  fun desaturate() {
    Utils.desaturateImageView(flagView!!)
  }

  fun colorize() {
    Utils.colorizeImageView(flagView!!)
  }
}
