/*
 * Maps a level id to its GameLevel by finding the id's index in LevelConsts.level_ids, or returns
 * null.
 */
package com.talberex.game.level

import android.content.Context
import com.talberex.game.question.LevelConsts
import com.zenratro.model.GameLevel

class LevelFactory(private val context: Context) {
    fun getLevel(levelId: Int): GameLevel? {
        for (i in LevelConsts.level_ids.indices) {
            if (levelId == LevelConsts.level_ids[i]) {
                // Works because level_ids and levels share the same order.
                return LevelConsts.levels[i]
            }
        }
        return null
    }
}
