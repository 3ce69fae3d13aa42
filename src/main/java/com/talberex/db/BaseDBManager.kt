/*
 * Defines the storage contract for game results that the fragments use, plus the field names that
 * implementations pass to their queries; RealmDBManager below implements it.
 */
package com.talberex.db

import com.talberex.model.GameResult

abstract class BaseDBManager {
    companion object {
        val FIELD_RESULT = "result"
        val FIELD_SCORE = "score"
        val FIELD_CATEGORY_ID = "category_id"
        val FIELD_LEVEL_ID = "level_id"
    }
    abstract fun close()
    abstract fun saveGameResult(result: GameResult)
    abstract fun getLevelsWins(categoryId: Int): List<GameResult>
    abstract fun getMaxScore(level: Int): Int
    abstract fun isSingleResultWithScore(level: Int, score: Int): Boolean
    abstract fun getResultsByCategory(categoryId: Int): List<GameResult>
    abstract fun deleteAll()
}
