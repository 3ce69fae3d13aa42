/*
 * Immutable holder of a category's id, nameId and iconId, set once in the constructor.
 */
package com.zenratro.model;

public class GameCategory {
    public final int id;
    public final int nameId;
    public final int iconId;

    public GameCategory(int id, int nameId, int iconId) {
        this.id = id;
        this.nameId = nameId;
        this.iconId = iconId;
    }
}
