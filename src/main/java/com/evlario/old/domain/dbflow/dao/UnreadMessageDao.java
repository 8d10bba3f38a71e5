package com.evlario.old.domain.dbflow.dao;

import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.db.UnreadMessageDB;
import com.evlario.old.domain.dbflow.model.UnreadMessage;
import com.evlario.old.domain.dbflow.model.UnreadMessage_Table;
import com.evlario.old.manager.AccountManager;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the signed-in user's unread messages. Reading a message removes its row.
 */
public class UnreadMessageDao {

    private static final UnreadMessageDao sInst = new UnreadMessageDao();

    public static UnreadMessageDao getInst() {
        return sInst;
    }

    public void save(List<UnreadMessage> list) {
        try {
            FlowManager.getDatabase(UnreadMessageDB.class).executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(UnreadMessage.class)).addAll(list).build());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    public void setMessageRead(String messageId) {
        setMessageRead(Collections.singletonList(messageId));
    }

    public void setMessageRead(List<String> messageIds) {
        if (messageIds == null || messageIds.isEmpty()) {
            return;
        }
        try {
            final String sql = SQLite.delete(UnreadMessage.class)
                    .where(UnreadMessage_Table.messageId.in(new ArrayList<>(messageIds)))
                    .and(UnreadMessage_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId()))
                    .getQuery();
            FlowManager.getDatabase(UnreadMessageDB.class).executeTransaction(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    databaseWrapper.execSQL(sql);
                }
            });
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    public boolean isMessageUnread(String messageId) {
        try {
            return SQLite.selectCountOf().from(UnreadMessage.class)
                    .where(UnreadMessage_Table.messageId.eq(messageId))
                    .and(UnreadMessage_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId())).count() > 0;
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return false;
        }
    }

    /** All the signed-in user's unread messages. */
    public long countOfUnread() {
        try {
            return SQLite.selectCountOf().from(UnreadMessage.class)
                    .where(UnreadMessage_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId())).count();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return 0;
        }
    }

    /** Unread group announcements (type 5) of a group. */
    public long countOfUnreadGroupAnnouncement(String groupId) {
        try {
            return SQLite.selectCountOf().from(UnreadMessage.class)
                    .where(UnreadMessage_Table.targetId.eq(groupId))
                    .and(UnreadMessage_Table.messageType.eq(5))
                    .and(UnreadMessage_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId())).count();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return 0;
        }
    }

    /** A conversation's unread messages other than group announcements, oldest first. */
    public List<UnreadMessage> getUnreadNormalMessageList(String targetId) {
        try {
            return SQLite.select().from(UnreadMessage.class)
                    .where(UnreadMessage_Table.targetId.eq(targetId))
                    .and(UnreadMessage_Table.messageType.notEq(5))
                    .and(UnreadMessage_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId()))
                    .orderBy(UnreadMessage_Table.createTime, true).queryList();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return new ArrayList<>();
        }
    }
}
