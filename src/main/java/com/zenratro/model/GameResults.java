package com.zenratro.model;

/**
 * The outcome of a game; its ordinal is what a stored result keeps.
 */
public enum GameResults {
    WIN, LOSS
}
