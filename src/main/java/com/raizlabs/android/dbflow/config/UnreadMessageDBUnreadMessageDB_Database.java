package com.raizlabs.android.dbflow.config;

import com.evlario.old.domain.dbflow.db.UnreadMessageDB;
import com.evlario.old.domain.dbflow.model.UnreadGroup_Table;
import com.evlario.old.domain.dbflow.model.UnreadMessage_Table;

/**
 * Definition for UnreadMessageDB. It holds the UnreadGroup and UnreadMessage tables in one file.
 */
public final class UnreadMessageDBUnreadMessageDB_Database extends DatabaseDefinition {
    public UnreadMessageDBUnreadMessageDB_Database(DatabaseHolder databaseHolder) {
        this.addModelAdapter(new UnreadGroup_Table(this), databaseHolder);
        this.addModelAdapter(new UnreadMessage_Table(this), databaseHolder);
    }

    public final Class<?> getAssociatedDatabaseClassFile() {
        return UnreadMessageDB.class;
    }

    /**
     * Foreign keys are off, so links between unread groups and their messages are not enforced by
     * the database.
     */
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
        // This is the database file name on the device. A new name yields an empty database.
        return "tutor_unread_message2";
    }
}
