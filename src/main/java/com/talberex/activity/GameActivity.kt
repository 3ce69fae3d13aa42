/*
 * Hosts the game fragment. startGame is the entry point and packs the category and level ids into
 * the intent. onCreate adds an FrGame built from those extras only when the container is empty, so
 * after a recreation the restored fragment is kept instead of a new game starting.
 */
package com.talberex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talberex.R
import com.talberex.fragment.FrGame
import com.zenratro.consts.Consts

class GameActivity : BaseActivity() {

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container);
        if(fragment == null) {
            val extras: Bundle? = getIntentExtras();
            setFragment(FrGame.create(extras));
        }
    }

    companion object {
        fun startGame(activity: Activity, categoryId: Int, levelId: Int, finishCurrent: Boolean = false): Unit{
            val intent = Intent(activity, GameActivity::class.java);
            intent.putExtra(Consts.EXTRA_CATEGORY_ID, categoryId);
            intent.putExtra(Consts.EXTRA_LEVEL_ID, levelId);
            activity.startActivity(intent);
            // finishCurrent lets the caller drop itself from the back stack, as the result screen
            // does when it moves to the next level.
            if(finishCurrent) activity.finish();
        }
    }
}
