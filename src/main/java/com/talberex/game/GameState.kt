/*
 * Holds a Parcelable snapshot of a Game's progress that continueGame reads to rebuild a round. The
 * Game constructor copies the position, counters, timer values, score total and answered flag, and
 * needs setup to have run because it reads gameLevel and scoreManager. The parcel constructor must
 * read the fields in exactly the order writeToParcel writes them, since a Parcel holds values by
 * position.
 */
package com.talberex.game

import android.os.Parcel
import android.os.Parcelable

open class GameState() : Parcelable {
    var level_id: Int = 0
    var currentQuestionPosition: Int = 0
    var mistakesCounter: Int = 0
    var correctAnswersCounter: Int = 0
    var leftTime: Int = 0
    var timeSum: Int = 0
    var scoreTotal: Int = 0
    var answered: Boolean = false

    constructor(game: Game):this(){
        level_id = game.gameLevel.id
        currentQuestionPosition = game.currentQuestionPosition
        mistakesCounter = game.mistakesCounter
        correctAnswersCounter = game.correctAnswersCounter
        leftTime = game.leftTime
        timeSum = game.timeSum
        scoreTotal = game.scoreManager!!.total
        answered = game.answered
    }

    protected constructor(parcel: Parcel) : this() {
        level_id = parcel.readInt()
        currentQuestionPosition = parcel.readInt()
        mistakesCounter = parcel.readInt()
        correctAnswersCounter = parcel.readInt()
        leftTime = parcel.readInt()
        timeSum = parcel.readInt()
        scoreTotal = parcel.readInt()
        // answered travels as an int, 1 for true and 0 for false, matching writeToParcel.
        answered = parcel.readInt() == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null dest writes nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(level_id)
        dest?.writeInt(currentQuestionPosition)
        dest?.writeInt(mistakesCounter)
        dest?.writeInt(correctAnswersCounter)
        dest?.writeInt(leftTime)
        dest?.writeInt(timeSum)
        dest?.writeInt(scoreTotal)
        dest?.writeInt(if(answered) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GameState> = object : Parcelable.Creator<GameState> {
            override fun createFromParcel(parcel: Parcel): GameState {
                return GameState(parcel)
            }

            override fun newArray(size: Int): Array<GameState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
