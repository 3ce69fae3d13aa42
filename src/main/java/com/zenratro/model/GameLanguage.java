/*
 * Immutable language entry pairing a string id with name_res_id. The three constants are the ids
 * en, es and ru.
 */
package com.zenratro.model;

public class GameLanguage {
    public static final String ID_EN = "en";
    public static final String ID_ES = "es";
    public static final String ID_RU = "ru";

    public final String id;
    public final int name_res_id;

    public GameLanguage(String id, int name_res_id) {
        this.id = id;
        this.name_res_id = name_res_id;
    }
}
