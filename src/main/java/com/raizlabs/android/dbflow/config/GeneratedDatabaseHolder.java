package com.raizlabs.android.dbflow.config;

/**
 * Registers the app's databases; FlowManager.init loads this class by name. The tutor_chat2 and
 * tutor_unread_message2 definitions join this list once their model classes are in the build.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        new ConversationDBConversationDB_Database(this);
        new MessageDBMessageDB_Database(this);
    }
}
