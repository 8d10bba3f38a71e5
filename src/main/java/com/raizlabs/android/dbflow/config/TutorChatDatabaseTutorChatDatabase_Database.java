package com.raizlabs.android.dbflow.config;

import com.evlario.old.domain.dbflow.db.TutorChatDatabase;
import com.evlario.old.domain.dbflow.model.ChatEmoji_Table;
import com.evlario.old.domain.dbflow.model.EmojiGroup_Table;
import com.evlario.old.domain.dbflow.model.GroupInfo_Table;
import com.evlario.old.domain.dbflow.model.GroupUserInfo_Table;
import com.evlario.old.domain.dbflow.model.SearchGroup_Table;
import com.evlario.old.domain.dbflow.model.SettingsModelDB_Table;
import com.evlario.old.domain.dbflow.model.TopModel_Table;
import com.evlario.old.domain.dbflow.model.UserInfo_Table;

/**
 * Definition for TutorChatDatabase, which groups eight tables in one database file. Every adapter
 * is built with this definition and registered with the shared holder. A model left out of this
 * list has no table here.
 */
public final class TutorChatDatabaseTutorChatDatabase_Database extends DatabaseDefinition {
    public TutorChatDatabaseTutorChatDatabase_Database(DatabaseHolder databaseHolder) {
        this.addModelAdapter(new ChatEmoji_Table(this), databaseHolder);
        this.addModelAdapter(new EmojiGroup_Table(this), databaseHolder);
        this.addModelAdapter(new GroupInfo_Table(this), databaseHolder);
        this.addModelAdapter(new GroupUserInfo_Table(this), databaseHolder);
        this.addModelAdapter(new SearchGroup_Table(this), databaseHolder);
        this.addModelAdapter(new SettingsModelDB_Table(this), databaseHolder);
        this.addModelAdapter(new TopModel_Table(this), databaseHolder);
        this.addModelAdapter(new UserInfo_Table(this), databaseHolder);
    }

    public final Class<?> getAssociatedDatabaseClassFile() {
        return TutorChatDatabase.class;
    }

    /**
     * SQLite does not enforce foreign key constraints between these tables, so related rows must
     * be kept consistent by the code that writes them.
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

    /**
     * Nothing is registered for migration here. Raising this number therefore brings no schema
     * migration with it.
     */
    public final int getDatabaseVersion() {
        return 1;
    }

    public final String getDatabaseName() {
        // This is the database file name on the device. Changing it leaves the existing data
        // behind.
        return "tutor_chat2";
    }
}
