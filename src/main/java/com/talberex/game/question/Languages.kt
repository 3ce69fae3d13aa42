/*
 * Fixed list of the game's three languages, each pairing a GameLanguage id with its name string
 * resource.
 */
package com.talberex.game.question

import com.talberex.R
import com.zenratro.model.GameLanguage

object Languages {
    val languages_list = listOf(GameLanguage(GameLanguage.ID_EN, R.string.language_english), GameLanguage
    (GameLanguage.ID_ES, R.string.language_spanish), GameLanguage(GameLanguage.ID_RU, R.string.language_russian))

    /**
     * Returns the first entry whose id equals the argument, or null when none does.
     */
    fun findLanguageById(id: String): GameLanguage?{
        for (i in languages_list.indices) {
            if(languages_list[i].id == id){
                return languages_list[i]
            }
        }
        return null
    }
}
