/*
 * Defines the database name and version constants for unread message storage.
 */
package com.evlario.old.domain.dbflow.db;

public class UnreadMessageDB {
    public static final String NAME = "tutor_unread_message2";
    public static final int VERSION = 1;
}
