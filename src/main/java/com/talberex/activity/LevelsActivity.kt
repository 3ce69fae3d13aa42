/*
 * Level list for one category. open passes the category id in the intent, and onCreate places an
 * FrLevel built from those extras, then may prompt for the Pro app. A private SharedPreferences
 * flag drives the prompt. Accepting stores true and opens the Pro app, so the dialog never appears
 * again. Remind-me-later stores false, so it returns on the next creation of this screen.
 */
package com.talberex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.talberex.fragment.FrLevel
import com.talberex.utils.Utils
import com.zenratro.consts.Consts

import com.talberex.R

class LevelsActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        setFragment(FrLevel.newInstance(getIntentExtras()));
        showTalberexProAdsDialog()
    }

    override fun onCreateToolbar() {
        super.onCreateToolbar();
        setSupportActionBar(toolbar)
        val toolbarView = Utils.setToolbarCustomView(getSupportActionBar(), R.layout.toolbar_levels)!!;
        setBackButton(toolbarView);
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_level;
    }

    override fun getRootBackgroundId(): Int {
        return R.drawable.map_bg;
    }


    /**
     * Preference key for the prompt flag; false or absent means the dialog is still due.
     */
    private val TALBEREX_PRO_ADS_DIALOG_SHOWN = "talberex_pro_ads_dialog_shown"

    fun showTalberexProAdsDialog() {
        val sp = getSharedPreferences(Consts.TALBEREX_PREFERENCES, Context.MODE_PRIVATE)
        if (!sp.getBoolean(TALBEREX_PRO_ADS_DIALOG_SHOWN, false)) {
            // One editor is created up front and captured by both button callbacks, each of which
            // writes the flag and applies it asynchronously.
            val spEditor = sp.edit()
            val dialogMessage = getString(R.string.talberex_pro_ads_dialog_message)
            Utils.show2ButtonsDialog(this, dialogMessage, R.string.try_title, R.string.remind_me_later,
                {
                    spEditor.putBoolean(TALBEREX_PRO_ADS_DIALOG_SHOWN, true)
                    spEditor.apply()
                    Utils.openTalberexPro(this@LevelsActivity)
                }){
                spEditor.putBoolean(TALBEREX_PRO_ADS_DIALOG_SHOWN, false)
                spEditor.apply()
            }
        }

    }

    companion object {

        fun open(activity: Activity, categoryId: Int): Unit {
            val intent = Intent(activity, LevelsActivity::class.java);
            intent.putExtra(Consts.EXTRA_CATEGORY_ID, categoryId)
            activity.startActivity(intent);
        }
    }

}
