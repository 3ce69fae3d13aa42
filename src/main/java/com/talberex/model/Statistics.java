package com.talberex.model;

/**
 * Counts of one level's results: wins, losses and the best winning score.
 */
public class Statistics {
    private int winsCount;
    private int lossesCount;
    private int record;

    public void add(GameResult result) {
        if (result.isWin()) {
            winsCount++;
            record = Math.max(record, result.score);
        } else {
            lossesCount++;
        }
    }

    public int getWinsCount() {
        return winsCount;
    }

    public int getLossesCount() {
        return lossesCount;
    }

    public int getRecord() {
        return record;
    }
}
