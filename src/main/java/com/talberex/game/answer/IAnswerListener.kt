/*
 * Callback interface receiving an Answer; GameDisplay registers one with each answers group view.
 */
package com.talberex.game.answer

import com.zenratro.model.Answer

interface IAnswerListener {
    fun onAnswer(answer: Answer)
}
