/*
 * Timer contract: set a controller, then start or resume from a count, and stop.
 */
package com.talberex.game.time

interface ITimeManager {
    fun setTimeController(c: TimeController)

    fun start()

    /**
     * Resumes counting from elapsedSeconds.
     */
    fun start(elapsedSeconds: Int)

    fun stop()
}
