package com.talberex.game.score

import com.zenratro.model.GameLevel

/**
 * A right answer earns 10 points per level number for answering, and as many again for every
 * second left; a wrong answer or a timeout earns none.
 */
class GameScoreManager(private val level: GameLevel) : BaseScoreManager() {

    override fun points(isRight: Boolean, leftTime: Int): Int {
        return if (isRight) POINTS * level.id * (1 + leftTime) else 0
    }

    companion object {
        private const val POINTS = 10
    }
}
