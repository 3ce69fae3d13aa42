/*
 * Numeric identifiers for the quiz categories, 0 through 7, one per category.
 */
package com.zenratro.consts

object CategoryConsts {
    val GENERAL_ID = 0
    val GEOGRAPHY_ID = 1
    val HISTORY_ID = 2
    val CINEMA_ID = 3
    val SOCCER_ID = 4
    val SCIENCE_ID = 5
    val MIXED_ID = 6
    val GAME_OF_THRONES = 7
}
