/*
 * Defines the database name and version constants for chat message storage.
 */
package com.evlario.old.domain.dbflow.db;

public class MessageDB {

    public static final String NAME = "tutor_chat_message3";
    public static final int VERSION = 1;

}
