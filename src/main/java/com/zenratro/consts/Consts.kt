/*
 * Shared constants: intent extra keys, preference keys and a preferences name, a reveal delay and
 * ad settings. Only the members declared const are compile-time constants.
 */
package com.zenratro.consts

object Consts {
    val SHOW_RIGHT_ANSWER_DELAY = 1500
    val EXTRA_CATEGORY_ID = "category_id"
    val EXTRA_LEVEL_ID = "level_id"
    val EXTRA_GAME_RESULT = "game_result"
    val EXTRA_GAME_STATE = "game_state"
    val FORCED_LANGUAGE = "forced_language"
    val LOCK_CATEGORY_PREFIX = "lock_category_"
    const val MAIN_ADS_SHOW_FREQUENCY = 1
    const val ADS_VK_USER_CLICKED = "ads_vk_user_clicked"
    const val FREQUENCY_ADS_VK_DISPLAYING = 4
    const val FREQUENCY_ADS_VK_DISPLAYING_NUMBER = "frequency_ads_vk_displaying_number"
    const val TALBEREX_PREFERENCES = "talberex_preferences"
    const val ADS_ENABLED = false
}
