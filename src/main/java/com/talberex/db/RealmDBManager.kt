/*
 * Implements the result store on Realm's default instance, which is opened once per manager and
 * released by close(). Writes run inside transactions. Reads filter GameResult by level, by
 * category, and by a win result that is stored as the enum's ordinal.
 */
package com.talberex.db

import android.app.Activity

import com.talberex.model.GameResult
import com.zenratro.model.GameResults

import io.realm.Realm

class RealmDBManager(var activity: Activity) : BaseDBManager() {
    val realm: Realm = Realm.getDefaultInstance()
    override fun close() {
        realm.close()
    }

    override fun saveGameResult(result: GameResult) {
        // copyToRealm stores the passed object, and executeTransaction commits the write, or
        // cancels it if the block throws.
        realm.executeTransaction { realm -> realm.copyToRealm(result) }
    }

    override fun getLevelsWins(categoryId: Int): List<GameResult> {
        // distinct on the level field keeps one winning result per level, so two wins on level 3
        // and one on level 5 give a list of two.
        return realm.where(GameResult::class.java).equalTo(FIELD_RESULT, GameResults.WIN.ordinal).equalTo(FIELD_CATEGORY_ID, categoryId).distinct(FIELD_LEVEL_ID).findAll().toList()
    }

    override fun getMaxScore(level: Int): Int {
        val results = realm.where(GameResult::class.java).equalTo(FIELD_LEVEL_ID, level).equalTo(FIELD_RESULT, GameResults.WIN.ordinal).findAll()
        return results.max(FIELD_SCORE)!!.toInt()
    }

    /**
     * True only when exactly one winning result on the level has this score; two wins that both
     * scored 50 give false.
     */
    override fun isSingleResultWithScore(level: Int, score: Int): Boolean {
        val results = realm.where(GameResult::class.java).equalTo(FIELD_LEVEL_ID, level).equalTo(FIELD_RESULT, GameResults.WIN.ordinal).equalTo(FIELD_SCORE, score).findAll()
        return results.size == 1
    }

    override fun getResultsByCategory(categoryId: Int): List<GameResult> {
        val results = realm.where(GameResult::class.java).equalTo(FIELD_CATEGORY_ID, categoryId).findAll()
        return results.toList()
    }

    override fun deleteAll() {
        realm.executeTransaction { realm -> realm.deleteAll() }
    }
}
