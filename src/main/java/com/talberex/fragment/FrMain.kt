/*
 * Main menu screen. initUI registers this fragment as click listener on six buttons. onClick sends
 * Play, Statistics and Settings to their activities. The Facebook, VKontakte and Twitter buttons
 * share one path that checks connectivity and then opens a share chooser for the app's store link.
 */
package com.talberex.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talberex.R
import com.talberex.activity.CategoriesActivity
import com.talberex.activity.SettingsActivity
import com.talberex.activity.StatisticsActivity
import com.talberex.utils.Utils

class FrMain : FrBase(), View.OnClickListener {
    companion object {
        fun create(): FrMain {
            return FrMain()
        }
    }

    override val layoutId = R.layout.fr_main

    override fun initUI(rootView: View?) {
        (findById(R.id.btnPlay) as TextView).setOnClickListener(this)
        (findById(R.id.btnStatistics) as TextView).setOnClickListener(this)
        (findById(R.id.btnSettings) as TextView).setOnClickListener(this)
        (findById(R.id.btnFacebook) as ImageView).setOnClickListener(this)
        (findById(R.id.btnVkontakte) as ImageView).setOnClickListener(this)
        (findById(R.id.btnTwitter) as ImageView).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPlay -> startActivity(Intent(activity, CategoriesActivity::class.java))
            R.id.btnStatistics -> startActivity(Intent(activity, StatisticsActivity::class.java))
            // All three social buttons behave the same; none targets its own network.
            R.id.btnFacebook, R.id.btnVkontakte, R.id.btnTwitter -> {
                // activity!! throws if the fragment is detached when the click arrives.
                if (Utils.isOnline(activity!!)) {
                    showShareDialog()
                } else {
                    Utils.showOkDialog(activity!!, getString(R.string.no_internet_connection_error))
                }
            }
            R.id.btnSettings -> startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    private fun showShareDialog() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.google_play_app_url))
        sharingIntent.type = "text/plain"
        // The chooser lists every app that accepts plain-text ACTION_SEND, so the user picks the
        // destination.
        startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.share)))
    }
}
