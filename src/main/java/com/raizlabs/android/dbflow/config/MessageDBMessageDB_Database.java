package com.raizlabs.android.dbflow.config;

import com.evlario.old.domain.dbflow.db.MessageDB;
import com.evlario.old.domain.dbflow.db.Migration_2_MessageDB;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.ChatMessage_Table;

/**
 * Definition for MessageDB. It holds the ChatMessage table and has one migration registered.
 */
public final class MessageDBMessageDB_Database extends DatabaseDefinition {
    public MessageDBMessageDB_Database(DatabaseHolder databaseHolder) {
        this.addModelAdapter(new ChatMessage_Table(this), databaseHolder);
        // The migration is keyed to version 1, the same number returned by getDatabaseVersion.
        // Keep the two in step when the version is raised, so migrations stay matched to their
        // schema versions.
        this.addMigration(1, new Migration_2_MessageDB(ChatMessage.class));
    }

    public final Class<?> getAssociatedDatabaseClassFile() {
        return MessageDB.class;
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

    public final String getDatabaseName() {
        // This is the database file name on the device. Changing it starts a new, empty store.
        return "tutor_chat_message3";
    }
}
