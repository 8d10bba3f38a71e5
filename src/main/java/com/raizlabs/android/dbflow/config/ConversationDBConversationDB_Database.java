package com.raizlabs.android.dbflow.config;

import com.evlario.old.domain.dbflow.db.ConversationDB;
import com.evlario.old.domain.dbflow.model.Conversation_Table;

/**
 * Definition for the database tied to ConversationDB. It holds the single Conversation table, at
 * schema version 1, with no foreign keys, consistency checks or backup.
 */
public final class ConversationDBConversationDB_Database extends DatabaseDefinition {
    public ConversationDBConversationDB_Database(DatabaseHolder databaseHolder) {
        this.addModelAdapter(new Conversation_Table(this), databaseHolder);
    }

    public final Class<?> getAssociatedDatabaseClassFile() {
        return ConversationDB.class;
    }

    public final boolean isForeignKeysSupported() {
        return false;
    }

    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    public final boolean backupEnabled() {
        return false;
    }

    public final int getDatabaseVersion() {
        return 1;
    }

    /**
     * This is the database file name on the device. Changing it opens a different, empty database
     * rather than renaming the existing one.
     */
    public final String getDatabaseName() {
        return "tutor_conversation2";
    }
}
