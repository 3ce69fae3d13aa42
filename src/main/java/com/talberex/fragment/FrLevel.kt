/*
 * Shows a grid of five level buttons for the current category and starts a game for the one
 * tapped. initUI binds each button to the name and icon of the matching entry in
 * LevelConsts.levels and adds a banner ad. Each onResume then runs lockUnlockLevels, which unlocks
 * level 1 and every level whose preceding level appears among the category's wins from dbManager.
 * Only unlocked buttons get this fragment as click listener, so onClick fires only for them.
 */
package com.talberex.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.talberex.R
import com.talberex.game.question.LevelConsts
import com.talberex.model.GameResult
import com.talberex.view.LockableButton
import kotlin.properties.Delegates

class FrLevel : FrBase(), View.OnClickListener {

    /**
     * Delegates.notNull throws if a button is read before initUI assigns it, so lockUnlockLevels
     * depends on initUI having run first.
     */
    private var level1View: LockableButton by Delegates.notNull()
    private var level2View: LockableButton by Delegates.notNull()
    private var level3View: LockableButton by Delegates.notNull()
    private var level4View: LockableButton by Delegates.notNull()
    private var level5View: LockableButton by Delegates.notNull()
    override val layoutId = R.layout.fr_level

    override fun initUI(rootView: View?) {
        // Indices 0 to 4 map one-to-one onto the five buttons, so LevelConsts.levels needs at
        // least five entries.
        val level1 = LevelConsts.levels[0]
        level1View = findById(R.id.level1) as LockableButton
        level1View.bind(level1.nameId, level1.levelIconId)

        val level2 = LevelConsts.levels[1]
        level2View = findById(R.id.level2) as LockableButton
        level2View.bind(level2.nameId, level2.levelIconId)

        val level3 = LevelConsts.levels[2]
        level3View = findById(R.id.level3) as LockableButton
        level3View.bind(level3.nameId, level3.levelIconId)

        val level4 = LevelConsts.levels[3]
        level4View = findById(R.id.level4) as LockableButton
        level4View.bind(level4.nameId, level4.levelIconId)

        val level5 = LevelConsts.levels[4]
        level5View = findById(R.id.level5) as LockableButton
        level5View.bind(level5.nameId, level5.levelIconId)

        val bannerContainer = findById(R.id.adsBannerContainer) as FrameLayout
        addAdsBanner(bannerContainer, AdSize.BANNER, AD_MOB_BANNER_UNIT_ID_PROD)
    }

    override fun onResume() {
        super.onResume()

        lockUnlockLevels()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.level1 -> {
                startGameForLevel(LevelConsts.LVL_1_ID)
            }
            R.id.level2 -> {
                startGameForLevel(LevelConsts.LVL_2_ID)
            }
            R.id.level3 -> {
                startGameForLevel(LevelConsts.LVL_3_ID)
            }
            R.id.level4 -> {
                startGameForLevel(LevelConsts.LVL_4_ID)
            }
            R.id.level5 -> {
                startGameForLevel(LevelConsts.LVL_5_ID)
            }
        }
    }

    /**
     * Pairs the chosen level with this fragment's category id before handing both to startGame.
     */
    fun startGameForLevel(levelId: Int) {
        startGame(getCategoryId(), levelId)
    }

    fun lockUnlockLevels() {
        // A won level unlocks the button of the next level
        val levelIdToViewMap = mutableMapOf(
            LevelConsts.LVL_1_ID to level2View,
            LevelConsts.LVL_2_ID to level3View,
            LevelConsts.LVL_3_ID to level4View,
            LevelConsts.LVL_4_ID to level5View
        )

        for (wonLevelResult: GameResult in dbManager.getLevelsWins(getCategoryId())) {
            // The key check keeps the !! lookups below from failing. Duplicate wins for the same
            // level only repeat the same unlock.
            if (levelIdToViewMap.containsKey(wonLevelResult.level_id)) {
                levelIdToViewMap[wonLevelResult.level_id]!!.lock(false)
                levelIdToViewMap[wonLevelResult.level_id]!!.setOnClickListener(this)
            }
        }


        // Level 1 needs no prior win, so it is unlocked on every pass.
        level1View.lock(false)
        level1View.setOnClickListener(this)
    }


    companion object {
        const val AD_MOB_BANNER_UNIT_ID_PROD = "ca-app-pub-0000000000000000/0000000000"

        /**
         * The given bundle becomes the fragment's arguments; a null bundle leaves it without any.
         */
        fun newInstance(bundle: Bundle?): FrLevel {
            return FrLevel().apply {
                arguments = bundle
            }
        }
    }

}
