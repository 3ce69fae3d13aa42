package com.talberex.game.score

abstract class BaseScoreManager {
    private var sum = 0

    val total: Int
        get() = sum

    fun setTotal(total: Int) {
        sum = total
    }

    /**
     * Adds the points of one answer and returns the new total.
     */
    fun calculate(isRight: Boolean, leftTime: Int): Int {
        sum += points(isRight, leftTime)
        return sum
    }

    protected abstract fun points(isRight: Boolean, leftTime: Int): Int
}
