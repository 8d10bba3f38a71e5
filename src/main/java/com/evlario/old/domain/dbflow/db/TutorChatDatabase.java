/*
 * Defines the database name and version constants for tutor chat storage.
 */
package com.evlario.old.domain.dbflow.db;

public class TutorChatDatabase {
    public static final String NAME = "tutor_chat2";
    public static final int VERSION = 1;
}
