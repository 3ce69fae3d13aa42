/*
 * Counts whole seconds on the main thread. start posts a tick one second ahead, and each tick
 * increments elapsed, reposts itself and reports the new count to the controller until stop
 * removes the pending tick.
 */
package com.talberex.game.time

import android.os.Handler
import android.os.Looper

/**
 * Reports the seconds elapsed since start once a second on the main thread, until stop().
 */
class GameTimeManager : ITimeManager {
    private val handler = Handler(Looper.getMainLooper())
    private var controller: TimeController? = null
    private var elapsed = 0

    private val tick = object : Runnable {
        override fun run() {
            elapsed++
            handler.postDelayed(this, TICK_MS)
            // The count is reported after the repost, so timeChanged can call stop() and cancel
            // the tick just posted.
            controller?.timeChanged(elapsed)
        }
    }

    override fun setTimeController(c: TimeController) {
        controller = c
    }

    override fun start() {
        start(0)
    }

    override fun start(elapsedSeconds: Int) {
        stop()
        elapsed = elapsedSeconds
        handler.postDelayed(tick, TICK_MS)
    }

    override fun stop() {
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val TICK_MS = 1000L
    }
}
