/*
 * Stores and reads the app start count as an integer in one private SharedPreferences file, which
 * getGlobalProperties opens again on each call.
 */
package com.talberex.common

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsManager(private val context: Context) {
    companion object {
        private const val APP_PREFERENCES = "app_preferences"
        private const val APP_START_COUNT = "app_start_count"
    }

    private fun getGlobalProperties(): SharedPreferences {
        return context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    fun saveAppStartCount(count: Int) {
        getGlobalProperties().edit().putInt(APP_START_COUNT, count).apply()
    }

    /**
     * Returns 0 when no count has been saved yet.
     */
    fun getAppStartCount(): Int {
        return getGlobalProperties().getInt(APP_START_COUNT, 0)
    }
}
