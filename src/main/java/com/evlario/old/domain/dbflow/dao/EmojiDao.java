package com.evlario.old.domain.dbflow.dao;

import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.db.TutorChatDatabase;
import com.evlario.old.domain.dbflow.model.ChatEmoji;
import com.evlario.old.domain.dbflow.model.ChatEmoji_Table;
import com.evlario.old.domain.dbflow.model.EmojiGroup;
import com.evlario.old.domain.dbflow.model.EmojiGroup_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.List;

/**
 * The custom emoji packages (EmojiGroup) and their emojis (ChatEmoji) stored on this device.
 */
public class EmojiDao {

    private static final EmojiDao sInst = new EmojiDao();

    public static EmojiDao getInst() {
        return sInst;
    }

    /** The packages in their order, or null when the query fails. */
    public List<EmojiGroup> getEmojiGroup() {
        try {
            return SQLite.select().from(EmojiGroup.class).where().orderBy(EmojiGroup_Table.Sort, true).queryList();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /** The emojis of one package in their order, or null when the query fails. */
    public List<ChatEmoji> getEmoji(int packageId) {
        try {
            return SQLite.select().from(ChatEmoji.class).where(ChatEmoji_Table.PackageId.eq(packageId))
                    .orderBy(ChatEmoji_Table.Sort, true).queryList();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /** Removes every package (their emojis stay until each package is loaded again). */
    public void removePackages() {
        execute(SQLite.delete(EmojiGroup.class).where().getQuery());
    }

    /** Removes the emojis of one package. */
    public void removePackage(int packageId) {
        execute(SQLite.delete(ChatEmoji.class).where(ChatEmoji_Table.PackageId.eq(packageId)).getQuery());
    }

    public void savePackageList(List<EmojiGroup> groups) {
        save(EmojiGroup.class, groups);
    }

    public void saveEmojiList(List<ChatEmoji> emojis) {
        save(ChatEmoji.class, emojis);
    }

    private <T> void save(Class<T> table, List<T> rows) {
        if (rows == null) {
            return;
        }
        try {
            FlowManager.getDatabase(TutorChatDatabase.class).executeTransaction(
                    FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(table)).addAll(rows).build());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    private void execute(final String sql) {
        try {
            FlowManager.getDatabase(TutorChatDatabase.class).executeTransaction(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    databaseWrapper.execSQL(sql);
                }
            });
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }
}
