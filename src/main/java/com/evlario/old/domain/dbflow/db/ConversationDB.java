/*
 * Defines the database name and version constants for conversation storage.
 */
package com.evlario.old.domain.dbflow.db;

public class ConversationDB {

    public static final String NAME = "tutor_conversation2";
    public static final int VERSION = 1;

}
