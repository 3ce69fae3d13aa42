/*
 * Shows one category's results level by level. It loads every stored result for the category and
 * folds them into one Statistics per level id. It then adds one row per id in
 * LevelConsts.level_ids, each holding a centered StatisticsView. A level that has results shows
 * them; a level without results is either offered to play or locked, depending on the previous
 * level's wins. Choosing play starts the game and closes the current activity.
 */
package com.talberex.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.talberex.R
import com.talberex.game.level.LevelFactory
import com.talberex.game.question.LevelConsts
import com.talberex.model.Statistics
import com.talberex.view.StatisticsView

class FrStatistics: FrBase() {
    companion object Factory {
        /**
         * Passing null args is allowed, but then getStatistics draws no levels at all.
         */
        fun create(args: Bundle? = null): FrStatistics {
            val f = FrStatistics()
            f.arguments = args
            return f
        }
    }

    /**
     * This is set in initUI before getStatistics runs, and getStatistics relies on that order when
     * it dereferences it with !!.
     */
    private var statisticsContainer: ViewGroup? = null

    override val layoutId = R.layout.fr_statistics

    override fun initUI(rootView: View?) {
        super.initUI(rootView)

        statisticsContainer = findById(R.id.statisticsContainer) as ViewGroup
        getStatistics()
    }

    private fun getStatistics() {
        if (arguments != null) {
            // Group the category's results by level
            val resultsMap = mutableMapOf<Int, Statistics>()
            val results = dbManager.getResultsByCategory(getCategoryId())
            // For example, results with level ids 1, 1 and 2 give a map of {1: two results, 2: one
            // result}.
            for (result in results) {
                val levelId = result.level_id
                if (resultsMap.containsKey(levelId)) {
                    val stat = resultsMap.get(levelId)!!
                    stat.add(result)
                } else {
                    val stat = Statistics()
                    stat.add(result)
                    resultsMap.put(levelId, stat)
                }
            }

            val factory = LevelFactory(activity!!)
            factory.let {
                for (id in LevelConsts.level_ids) {
                    val level = factory.getLevel(id)
                    val layout = RelativeLayout(activity)
                    // A weight of 1 gives every level row an equal share of the container's space.
                    layout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.0f
                    )

                    val levelResultView = StatisticsView(activity!!)
                    val lp = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                    levelResultView.layoutParams = lp

                    // Trace: if level 1 has results it shows them; if level 2 has none but level 1
                    // has one win, level 2 is playable; if level 3 has none and level 2 has no
                    // results, level 3 is locked.
                    if (resultsMap.containsKey(id)) {
                        val stat = resultsMap.get(id)!!
                        levelResultView.bind(level!!, stat)
                    } else {
                        // The first level is always offered when it has no results, since no
                        // earlier level exists to gate it.
                        if (id == LevelConsts.LVL_1_ID) {
                            levelResultView.showPlay(level!!) { playLevel ->
                                startGame(getCategoryId(), playLevel.id)
                                // The statistics screen is closed right after the game starts.
                                finishActivity()
                            }
                        } else {
                            // A level is playable only once the previous one has been won
                            val preStat = resultsMap.get(id - 1)
                            // The previous level is looked up as id - 1. Having no results there
                            // at all locks this level, just like having results with zero wins
                            // does.
                            if (preStat != null) {
                                if (preStat.getWinsCount() > 0) {
                                    levelResultView.showPlay(level!!) { playLevel ->
                                        startGame(getCategoryId(), playLevel.id)
                                        finishActivity()
                                    }
                                } else {
                                    levelResultView.lock(level!!)
                                }
                            } else {
                                levelResultView.lock(level!!)
                            }
                        }
                    }

                    layout.addView(levelResultView)
                    statisticsContainer!!.addView(layout)
                }
            }
        }
    }
}
