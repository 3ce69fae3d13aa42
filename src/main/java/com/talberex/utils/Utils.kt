/*
 * Groups stateless helpers on a companion object, each acting only on the Context, Activity or
 * view passed in: network and screen queries, launching store, mail and URL intents, building
 * dialogs from custom layouts, and tinting images. The forced language is stored in the same
 * preferences file as the category lock flags, and setForcedLanguage and getForcedLanguage share
 * one key. Screenshots take two steps: activityScreenshot produces a bitmap, then bitmapFile
 * writes it as a PNG to the path built by getImagePath.
 */
package com.talberex.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import com.talberex.R
import com.zenratro.consts.Consts
import com.zenratro.model.GameLanguage
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class Utils {
    companion object {
        /**
         * On API 23 and above, asks for the active network's capabilities and reports whether they
         * include internet; with no active network the capabilities are null and the method falls
         * through to false. Older versions use NetworkInfo and report its connected state instead.
         */
        fun isOnline(context: Context): Boolean {
            val connectivityManager: ConnectivityManager?
            // returns network status
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            } else {
                connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                return networkInfo != null && networkInfo.isConnected
            }
            return false
        }

        /**
         * Fills the metrics from the default display, so index 0 holds the width and index 1 the
         * height, both in pixels.
         */
        fun getScreenDimensions(activity: Activity): IntArray {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            return intArrayOf(dm.widthPixels, dm.heightPixels)
        }

        fun getScreenWidth(activity: Activity): Int {
            return getScreenDimensions(activity)[0]
        }

        fun showScreen(context: Context, clazz: Class<Activity>) {
            context.startActivity(Intent(context, clazz))
        }

        /**
         * With a null action bar every call is skipped and null is returned. Otherwise the title
         * is hidden so that only the inflated custom layout shows, and that view is returned so
         * the caller can bind its widgets.
         */
        @SuppressLint("InflateParams")
        fun setToolbarCustomView(actionBar: ActionBar?, customViewResId: Int): View? {
            // inflate the custom layout
            actionBar?.setCustomView(customViewResId)
            // set display options to show the custom view
            actionBar?.setDisplayShowCustomEnabled(true)
            actionBar?.setDisplayShowTitleEnabled(false)
            // ActionBar is now ready for use
            return actionBar?.customView
        }

        /**
         * Returns null when the package lookup throws; the trace is printed and nothing is
         * rethrown. Flag 0 requests no extra package details.
         */
        fun getAppVersion(ctx: Context): String? {
            var version: String? = null
            try {
                val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                version = pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return version
        }

        /**
         * Opens the store's market: details page for this app's own package name; if no app
         * handles market: links, startActivity throws ActivityNotFoundException to the caller.
         */
        @SuppressLint("InlinedApi")
        fun rateApp(activity: Activity) {
            // set link that should be opened
            val uri = Uri.parse("market://details?id=" + activity.applicationContext.packageName)
            val googlePlay = Intent(Intent.ACTION_VIEW, uri)

            activity.startActivity(googlePlay)
        }

        /**
         * The dialog is created before its view so that the OK button's listener can close it;
         * tapping outside the dialog also closes it.
         */
        fun showOkDialog(context: Context, message: String) {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(true)

            val view = View.inflate(context, R.layout.custom_dialog_ok, null)

            val messageTv = view.findViewById<TextView>(R.id.message)
            messageTv.text = message

            val btnOk = view.findViewById<TextView>(R.id.btnOk)
            btnOk.setOnClickListener { dialog.dismiss() }
            dialog.setView(view)
            dialog.show()
        }

        /**
         * The button labels are string resource ids. Each button dismisses the dialog before it
         * runs its callback, while tapping outside closes the dialog without running either
         * callback.
         */
        fun show2ButtonsDialog(context: Context, message: String, btn1Text: Int, btn2Text: Int, btn1Click: () -> Unit, btn2Click: () -> Unit) {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(true)

            val view = View.inflate(context, R.layout.custom_dialog_2_buttons, null)

            val messageTv = view.findViewById<TextView>(R.id.message)
            messageTv.text = message

            val btn1 = view.findViewById<TextView>(R.id.btn1)
            btn1.setText(btn1Text)
            btn1.setOnClickListener {
                dialog.dismiss()
                btn1Click()
            }

            val btn2 = view.findViewById<TextView>(R.id.btn2)
            btn2.setText(btn2Text)
            btn2.setOnClickListener {
                dialog.dismiss()
                btn2Click()
            }

            dialog.setView(view)
            dialog.show()
        }

        /**
         * Same dialog, with a second button that only closes it.
         */
        fun show2ButtonsDialog(context: Context, message: String, btn1Text: Int, btn2Text: Int, btn1Click: () -> Unit) {
            show2ButtonsDialog(context, message, btn1Text, btn2Text, btn1Click) {}
        }

        /**
         * Yes closes the dialog and runs btn1Click; Cancel only closes it.
         */
        fun showYesCancelDialog(context: Context, message: String, btn1Click: () -> Unit) {
            show2ButtonsDialog(context, message, R.string.yes, R.string.cancel, btn1Click) {}
        }

        /**
         * Resolves both resource ids to strings, then delegates to the String overload.
         */
        fun show3ButtonsDialog(context: Context, message: String, btn1Text: Int, btn2Text: Int, btn1Click: () -> Unit, btn2Click: () -> Unit) {
            val btn1TextStr = context.getString(btn1Text)
            val btn2TextStr = context.getString(btn2Text)
            show3ButtonsDialog(context, message, btn1TextStr, btn2TextStr, btn1Click, btn2Click)
        }

        /**
         * The first two buttons behave as in show2ButtonsDialog; the third is always labelled
         * cancel and, like a tap outside, only closes the dialog.
         */
        fun show3ButtonsDialog(context: Context, message: String, btn1Text: String, btn2Text: String, btn1Click: () -> Unit, btn2Click: () -> Unit) {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(true)

            val view = View.inflate(context, R.layout.custom_dialog_3_buttons, null)

            val messageTv = view.findViewById<TextView>(R.id.message)
            messageTv.text = message

            val btn1 = view.findViewById<TextView>(R.id.btn1)
            btn1.text = btn1Text
            btn1.setOnClickListener {
                dialog.dismiss()
                btn1Click()
            }

            val btn2 = view.findViewById<TextView>(R.id.btn2)
            btn2.text = btn2Text
            btn2.setOnClickListener {
                dialog.dismiss()
                btn2Click()
            }

            val btn3 = view.findViewById<TextView>(R.id.btn3)
            btn3.setText(R.string.cancel)
            btn3.setOnClickListener { dialog.dismiss() }

            dialog.setView(view)
            dialog.show()
        }

        // makes image view colorless
        fun desaturateImageView(imageView: ImageView) {
            // Saturation 0 turns each pixel into a gray of matching brightness.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)

            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter
        }

        // makes image view colored
        fun colorizeImageView(imageView: ImageView) {
            // Saturation 1 gives the identity matrix, so this undoes desaturateImageView while a
            // filter stays set on the view.
            val matrix = ColorMatrix()
            matrix.setSaturation(1f)

            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter
        }

        /**
         * Lowercases the code (for example "EN" becomes "en") and updates the activity's Resources
         * configuration in place; views that are already inflated keep their old strings until
         * they are recreated.
         */
        fun changeLanguage(activity: Activity, lng: String) {
            val res: Resources = activity.resources
            val dm: DisplayMetrics = res.displayMetrics
            val conf: Configuration = res.configuration
            conf.locale = Locale(lng.lowercase(Locale.getDefault()))
            res.updateConfiguration(conf, dm)
        }

        /**
         * commit writes synchronously, so the value is stored before the method returns; the
         * ApplySharedPref lint warning is suppressed for this.
         */
        @SuppressLint("ApplySharedPref")
        fun setForcedLanguage(activity: Activity, lng: String) {
            // store forced language in permanent storage
            val sp: SharedPreferences = activity.getSharedPreferences(Consts.TALBEREX_PREFERENCES, Context.MODE_PRIVATE)
            val spe: SharedPreferences.Editor = sp.edit()
            spe.putString(Consts.FORCED_LANGUAGE, lng)
            spe.commit()
        }

        fun getForcedLanguage(activity: Activity): String {
            // retrieve forced language from permanent storage
            val sp: SharedPreferences = activity.getSharedPreferences(Consts.TALBEREX_PREFERENCES, Context.MODE_PRIVATE)
            // When no language has been stored yet, GameLanguage.ID_EN is returned.
            return sp.getString(Consts.FORCED_LANGUAGE, GameLanguage.ID_EN)!!
        }

        /**
         * Enables the drawing cache on the window's root view and returns its cached bitmap; the
         * cache is left enabled after the call.
         */
        fun activityScreenshot(activity: Activity): Bitmap {
            val rootView: View = activity.findViewById<View>(android.R.id.content).rootView
            rootView.isDrawingCacheEnabled = true
            return rootView.drawingCache
        }

        fun getImagePath(context: Context): String {
            // Seconds, not milliseconds: 1700000000123 ms gives "talberex-1700000000.png", and two
            // calls within one second produce the same path, so the later file overwrites.
            val seconds = System.currentTimeMillis() / 1000
            // externalCacheDir is null when external storage is unavailable, and the !! then
            // throws NullPointerException.
            return context.externalCacheDir!!.toString() + "/talberex-" + seconds.toString() + ".png"
        }

        /**
         * The quality value 100 has no effect for PNG, which is lossless. use closes the stream
         * even if compress throws; any exception is only logged, and the File is returned either
         * way.
         */
        fun bitmapFile(activity: Activity, bitmap: Bitmap): File {
            val file = File(getImagePath(activity))
            try {
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
            } catch (e: Exception) {
                Log.e("SCREENSHOT", e.message, e)
            }
            return file
        }

        /**
         * Sends to the single support address from resources, with the share title, a space and
         * the app version as the subject. The chooser lets the user pick which app sends it.
         */
        fun contactUs(activity: Activity) {
            val intent = Intent(Intent.ACTION_SEND)

            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(activity.getString(R.string.email_support))
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_app_title) + " " + getAppVersion(activity))
            intent.type = "text/html"
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.contact_us)))
        }

        /**
         * Opens the store page for a fixed package; if no app can handle the link, the exception's
         * message is shown as a long toast instead of being thrown.
         */
        @SuppressLint("InlinedApi")
        fun openTalberexPro(context: Context) {
            try {
                val googlePlay = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.quiziopro")
                )

                context.startActivity(googlePlay);
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, e.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Uri.parse does not validate the text; the URI's scheme decides which app opens it, and
         * if none can, startActivity throws ActivityNotFoundException to the caller.
         */
        fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
