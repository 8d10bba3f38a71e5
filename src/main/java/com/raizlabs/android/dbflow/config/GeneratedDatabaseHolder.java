/*
 * Constructing this holder constructs the four generated database definitions in turn, passing
 * each the holder itself.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Registers the app's databases; FlowManager.init loads this class by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        new ConversationDBConversationDB_Database(this);
        new MessageDBMessageDB_Database(this);
        new TutorChatDatabaseTutorChatDatabase_Database(this);
        new UnreadMessageDBUnreadMessageDB_Database(this);
    }
}
