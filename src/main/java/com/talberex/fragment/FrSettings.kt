/*
 * Builds the settings screen. It fills the version, question-count and language rows with values,
 * then sends taps on the action rows through one view-id dispatcher. Each branch opens another
 * screen, hands the host activity to a helper that leaves the app, or shows a share chooser. The
 * reset branch deletes every stored result, but only after a yes/cancel dialog. initUI must run
 * first, because it is what registers this fragment as the click listener for each tappable row.
 */
package com.talberex.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.talberex.R
import com.talberex.activity.LanguageActivity
import com.talberex.activity.RulesActivity
import com.talberex.game.question.Languages
import com.talberex.utils.QuestionUtils
import com.talberex.utils.Utils
import com.talberex.view.ActionPanelView
import com.zenratro.utils.UtilsSDK

class FrSettings: FrBase(), View.OnClickListener {
    companion object {
        fun create() = FrSettings()
    }

    override val layoutId = R.layout.fr_settings

    override fun initUI(rootView: View?) {
        val btnVersion = findById(R.id.btnVersion) as ActionPanelView
        val appVersion = Utils.getAppVersion(activity!!)
        btnVersion.setValue(appVersion!!)

        val btnQuestions = findById(R.id.btnQuestions) as ActionPanelView
        btnQuestions.setValue(QuestionUtils.getAllQuestionsCount())

        val btnRules = findById(R.id.btnRules) as ActionPanelView
        btnRules.setOnClickListener(this)

        val btnSupport = findById(R.id.btnContactUs) as ActionPanelView
        btnSupport.setOnClickListener(this)

        val btnRateApp = findById(R.id.btnRateApp) as ActionPanelView
        btnRateApp.setOnClickListener(this)

        val btnShare = findById(R.id.btnShare) as ActionPanelView
        btnShare.setOnClickListener(this)

        val btnLanguage = findById(R.id.btnLanguage) as ActionPanelView
        btnLanguage.setOnClickListener(this)

        val btnFacebook = findById(R.id.btnFacebook) as ActionPanelView
        btnFacebook.setOnClickListener(this)

        val btnVk = findById(R.id.btnVkontakte) as ActionPanelView
        btnVk.setOnClickListener(this)

        // The current app locale id is mapped to a language entry so its localized name can be
        // shown. Any id that Languages does not recognize falls back to the English label instead
        // of leaving the row blank.
        val currentLanguage = getCurrentLocaleApp()
        val appLanguage = Languages.findLanguageById(currentLanguage)
        if (appLanguage != null) {
            val str = getString(appLanguage.name_res_id)
            btnLanguage.setValue(str)
        } else {
            btnLanguage.setValue(getString(R.string.language_english))
        }

        val btnReset = findById(R.id.btnReset) as TextView
        btnReset.setOnClickListener(this)
    }

    /**
     * Taps are routed by view id, and the when has no else branch, so a click from any view not
     * listed here is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnRules -> startActivity(Intent(activity, RulesActivity::class.java))
            R.id.btnContactUs -> Utils.contactUs(activity!!)
            R.id.btnRateApp -> rateApp()
            R.id.btnLanguage -> setLanguage()
            R.id.btnShare -> showShareDialog()
            R.id.btnFacebook -> goToFacebookPage()
            R.id.btnVkontakte -> goToVkontaktePage()
            R.id.btnReset -> {
                // Ask for confirmation before wiping all stored game results
                Utils.showYesCancelDialog(activity!!, getString(R.string.reset_result_confirmation)) {
                    // This runs only inside the confirmation callback. Cancelling the dialog
                    // leaves the database untouched and shows no toast.
                    dbManager.deleteAll()
                    Toast.makeText(activity, R.string.game_statistics_cleared, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * If the device has no activity that can handle the rating request, the exception's message is
     * shown as a short toast instead of crashing the settings screen.
     */
    private fun rateApp() {
        try {
            Utils.rateApp(activity!!)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setLanguage() {
        val intent = Intent(activity, LanguageActivity::class.java)
        startActivity(intent)
    }

    private fun goToFacebookPage() {
        UtilsSDK.goToUrl(activity!!, getString(R.string.page_facebook))
    }

    private fun goToVkontaktePage() {
        UtilsSDK.goToUrl(activity!!, getString(R.string.page_vkontakte))
    }

    /**
     * Sends the store URL as plain text through ACTION_SEND. Wrapping it in createChooser makes
     * the system show a target picker each time rather than reusing a default app.
     */
    private fun showShareDialog() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.google_play_app_url))
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.share)))
    }
}
