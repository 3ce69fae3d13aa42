/*
 * A Realm-stored record of one finished game that can also be passed in a Parcel. writeToParcel
 * writes the eight fields in declaration order, and CREATOR reads them back in that same order
 * through the full constructor, so the two must change together. isWin compares the stored ordinal
 * with that of WIN.
 */
package com.talberex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenratro.model.GameResults;

import io.realm.RealmObject;

/**
 * The stored result of one game. Field names are the query keys of BaseDBManager.
 */
public class GameResult extends RealmObject implements Parcelable {
    public long date;
    /** A GameResults ordinal. */
    public int result;
    public int category_id;
    public int level_id;
    public int score;
    public int correct_answers;
    public int incorrect_answers;
    /** Seconds spent on all answers. */
    public int time_sum;

    /**
     * Realm needs a public no-argument constructor for its model classes.
     */
    public GameResult() {
    }

    public GameResult(long date, int result, int category_id, int level_id, int score,
                      int correct_answers, int incorrect_answers, int time_sum) {
        this.date = date;
        this.result = result;
        this.category_id = category_id;
        this.level_id = level_id;
        this.score = score;
        this.correct_answers = correct_answers;
        this.incorrect_answers = incorrect_answers;
        this.time_sum = time_sum;
    }

    public boolean isWin() {
        // Any stored value other than WIN's ordinal, LOSS included, counts as not a win.
        return result == GameResults.WIN.ordinal();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(date);
        dest.writeInt(result);
        dest.writeInt(category_id);
        dest.writeInt(level_id);
        dest.writeInt(score);
        dest.writeInt(correct_answers);
        dest.writeInt(incorrect_answers);
        dest.writeInt(time_sum);
    }

    public static final Creator<GameResult> CREATOR = new Creator<GameResult>() {
        @Override
        public GameResult createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the write order: one
            // long, then seven ints, ending with time_sum.
            return new GameResult(in.readLong(), in.readInt(), in.readInt(), in.readInt(),
                    in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public GameResult[] newArray(int size) {
            return new GameResult[size];
        }
    };
}
