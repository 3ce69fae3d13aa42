package com.talberex.game.time

/**
 * Told the seconds elapsed since the timer started, once a second.
 */
interface TimeController {
    fun timeChanged(sec: Int)
}
