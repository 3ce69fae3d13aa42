/*
 * Shows the outcome of a finished game. onCreate requests an interstitial ad and places an
 * FrGameResult built from the intent extras. Toolbar setup reads the same GameResult parcel to
 * decide whether to offer a next-level button. Clicking that button starts GameActivity for the
 * following level and finishes this screen.
 */
package com.talberex.activity

import android.os.Bundle
import android.view.View

import com.talberex.R
import com.talberex.fragment.FrGameResult
import com.talberex.game.question.LevelConsts
import com.talberex.model.GameResult
import com.talberex.utils.Utils
import com.zenratro.consts.Consts

class GameResultActivity : ToolbarActivity(), View.OnClickListener {


    private var btnNextLevel: View? = null;
    private var gameResult: GameResult? = null;

    companion object {
        const val RELEASE_AD_UNIT_ID = "ca-app-pub-0000000000000000/2222222222";
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);

        initAndShowInterstitialAds(RELEASE_AD_UNIT_ID)
        setFragment(FrGameResult.create(getIntentExtras()))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_toolbar;
    }

    /**
     * Reapplies the language without recreate, so restarting this screen keeps its state and
     * requests no second ad.
     */
    override fun onRestartActivity() {
        setForcedLanguageIfNeed();
    }

    override fun onCreateToolbar() {
        super.onCreateToolbar();
        setSupportActionBar(toolbar)
        val toolbarView = Utils.setToolbarCustomView(getSupportActionBar(), R.layout.toolbar_game_result)!!;
        setBackButton(toolbarView);

        btnNextLevel = toolbarView.findViewById<View>(R.id.btnNextLevel)!!;
        // The screen needs the EXTRA_GAME_RESULT parcel; if the extras or that key are missing,
        // the non-null assertions throw.
        this.gameResult = getIntentExtras()!!.getParcelable(Consts.EXTRA_GAME_RESULT);
        // The button appears only for a win below LVL_5_ID: a win at level n shows it, and a click
        // starts level n + 1. A loss, or any level from LVL_5_ID up, leaves it hidden.
        if(gameResult!!.isWin() && gameResult!!.level_id < LevelConsts.LVL_5_ID) {
            btnNextLevel!!.visibility = View.VISIBLE;
            btnNextLevel!!.setOnClickListener(this);
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnNextLevel -> GameActivity.startGame(this, gameResult!!.category_id, gameResult!!.level_id + 1,true);
        }
    }
}
