/*
 * Reads and writes rows of the ChatMessage table in MessageDB through DBFlow, behind a lazily
 * created singleton. Most methods scope their SQL to the signed-in user's id from AccountManager
 * and return null, or do nothing, when that id or the key argument is empty. SQL failures go to
 * CommonUtil.onSQLException and are not rethrown. Update and delete statements are turned into SQL
 * text and run in a transaction on an RxJava io thread, so those calls return before the rows
 * change; removeMessage is the one write that runs on the caller's thread. A conversation is
 * either a service target, matched by serviceAccountId, or an ordinary target, matched by an empty
 * serviceAccountId plus targetId.
 */
package com.evlario.old.domain.dbflow.dao;

import android.text.TextUtils;

import com.evlario.old.CommonUtil;
import com.evlario.old.EventBusManager;
import com.evlario.old.TargetTool;
import com.evlario.old.domain.dbflow.db.MessageDB;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.ChatMessage_Table;
import com.evlario.old.event.DeleteMessageEvent;
import com.evlario.old.event.RecallMessageEvent;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.utils.TimeUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.queriable.StringQuery;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageDao {

    /**
     * Created once by getInst and shared by every caller.
     */
    private static MessageDao sInst;

    private MessageDao() {
    }

    public static MessageDao getInst() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (null == sInst) {
            synchronized (MessageDao.class) {
                if (null == sInst) {
                    sInst = new MessageDao();
                }
            }
        }
        return sInst;
    }

    /**
     * Any exception from a one-row select means false; an empty table still gives true, because
     * querySingle returns null for no rows rather than throwing.
     */
    public boolean tryAccess() {
        try {
            SQLite.select(ChatMessage_Table.messageId).from(ChatMessage.class).limit(1).querySingle();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns null both when no row matches and when the query throws; this lookup is not limited
     * to the current user.
     */
    public ChatMessage getMessageById(String messageId) {
        try {
            return SQLite.select().from(ChatMessage.class).where(ChatMessage_Table.messageId.eq(messageId)).querySingle();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /**
     * All models are saved in one transaction, and DBFlow's save inserts or updates each row by
     * its primary key.
     */
    public void save(List<ChatMessage> modelList) {
        try {
            FlowManager.getDatabase(MessageDB.class).executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ChatMessage.class)).addAll(modelList).build());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    public void save(ChatMessage message) {
        try {
            FlowManager.getDatabase(MessageDB.class).executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ChatMessage.class)).add(message).build());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /**
     * Returns rows of type 5 for this target and user, newest createTime first (false means
     * descending). It gives null for empty ids or a failed query and an empty list when nothing
     * matches.
     */
    public List<ChatMessage> getGroupAnnouncementMessage(String targetId) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(targetId)) {
            return null;
        }
        try {
            return SQLite
                    .select()
                    .from(ChatMessage.class)
                    .where(ChatMessage_Table.targetId.eq(targetId))
                    .and(ChatMessage_Table.type.eq(5))
                    .and(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .orderBy(ChatMessage_Table.createTime, false)
                    .queryList();

        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
        return null;
    }


    /**
     * Same filter with type 2 but no ORDER BY, so the rows come back in whatever order SQLite
     * yields them.
     */
    public List<ChatMessage> getPicMessages(String targetId) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(targetId)) {
            return null;
        }
        try {
            return SQLite
                    .select()
                    .from(ChatMessage.class)
                    .where(ChatMessage_Table.targetId.eq(targetId))
                    .and(ChatMessage_Table.type.eq(2))
                    .and(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .queryList();

        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
        return null;
    }


    /**
     * Runs raw SQL text in a MessageDB transaction on the calling thread; a failure is reported
     * here and never reaches the caller.
     */
    private void executeTransactionSql(final String sql) {
        try {
            FlowManager.getDatabase(MessageDB.class).executeTransaction(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    databaseWrapper.execSQL(sql);
                }
            });
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /**
     * Subscribes on Schedulers.io(), so the SQL runs on a pooled background thread and the caller
     * returns at once; errors raised there go to CommonUtil.ACTION_EXCEPTION. Two calls made back
     * to back may run on different threads.
     */
    private void executeTransactionSqlWithNewThread(final String sql) {
        Observable.just(sql).subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        executeTransactionSql(str);
                    }
                }, CommonUtil.ACTION_EXCEPTION);
    }

    /*** 撤回消息 */
    public void recallMessage(List<String> mids) {
        // Marks every listed id owned by the current user as type 7, send status 1, with empty
        // content. Ids not in the table are simply not matched by the IN clause. Only building the
        // SQL happens inside this try block.
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId)
                || mids == null || mids.size() == 0) {
            return;
        }
        try {
            executeTransactionSqlWithNewThread(SQLite
                    .update(ChatMessage.class)
                    .set(ChatMessage_Table.type.eq(7), //改成撤回类型
                            ChatMessage_Table.messageSendStatus.eq(1),
                            ChatMessage_Table.content.eq("")) //内容置空
                    .where(ChatMessage_Table.messageId.in(mids))
                    .and(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .getQuery());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /**
     * Posts RecallMessageEvent right after queueing the update, so subscribers may read the row
     * before it changes. An empty messageId does nothing and posts no event.
     */
    public void recallMessage(final String targetId, final String messageId) {
        try {
            if (!TextUtils.isEmpty(messageId)) {
                List<String> list = new ArrayList<>();
                list.add(messageId);
                recallMessage(list);
                EventBusManager.getInstance().post(new RecallMessageEvent(list));
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /**
     * Asynchronous; rows owned by another user with the same id are left alone.
     */
    public void updateMessageSendStatus(String messageId, int status) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(messageId)) {
            return;
        }
        try {
            executeTransactionSqlWithNewThread(SQLite.update(ChatMessage.class)
                    .set(ChatMessage_Table.messageSendStatus.eq(status))
                    .where(ChatMessage_Table.messageId.eq(messageId))
                    .and(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .getQuery());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    public void updateVoiceTime(String messageId, float voiceTime) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(messageId)) {
            return;
        }
        try {
            executeTransactionSqlWithNewThread(SQLite.update(ChatMessage.class)
                    .set(ChatMessage_Table.voiceTime.eq(voiceTime))
                    .where(ChatMessage_Table.messageId.eq(messageId))
                    .and(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .getQuery());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }


    /**
     * Re-keys the row from oldMsgId to newMsgId and sets status, permission and createTime in one
     * statement. There is no currentUserId filter, so every row with oldMsgId changes. The new
     * createTime changes where the row falls in the createTime-ordered queries below.
     */
    public void updateMessage(String oldMsgId, String newMsgId, int status, int accessReadStatusPermission, long time) {
        try {
            executeTransactionSqlWithNewThread(SQLite.update(ChatMessage.class)
                    .set(ChatMessage_Table.messageId.eq(newMsgId),
                            ChatMessage_Table.messageSendStatus.eq(status),
                            ChatMessage_Table.accessReadStatusPermission.eq(accessReadStatusPermission),
                            ChatMessage_Table.createTime.eq(time)
                    )
                    .where(ChatMessage_Table.messageId.eq(oldMsgId))
                    .getQuery());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /**
     * No empty-id guard and no user filter; runs asynchronously like the other updates.
     */
    public void updateTranslateMessage(String translateMessage, String messageId) {
        try {
            executeTransactionSqlWithNewThread(SQLite.update(ChatMessage.class)
                    .set(ChatMessage_Table.translateContent.eq(translateMessage))
                    .where(ChatMessage_Table.messageId.eq(messageId))
                    .getQuery());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }


    /**
     * Sets isRead to 1 asynchronously for the current user's row.
     */
    public void setMessageRead(String messageId) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(messageId)) {
            return;
        }
        try {
            executeTransactionSqlWithNewThread(SQLite.update(ChatMessage.class)
                    .set(ChatMessage_Table.isRead.eq(1))
                    .where(ChatMessage_Table.messageId.eq(messageId))
                    .and(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .getQuery());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }


    /**
     * The delete runs on the caller's thread, so it has finished before DeleteMessageEvent is
     * posted. executeTransactionSql catches its own failures, so the event is posted even if the
     * delete failed.
     */
    public void removeMessage(String messageId) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(messageId)) {
            return;
        }
        try {
            executeTransactionSql(
                    SQLite.delete(ChatMessage.class)
                            .where(ChatMessage_Table.messageId.eq(messageId))
                            .and(ChatMessage_Table.currentUserId.eq(currentUserId))
                            .getQuery());
            EventBusManager.getInstance().post(new DeleteMessageEvent(messageId));
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /**
     * 删除这个目标的所有消息
     */
    public void removeMessageWithTarget(String targetId) {
        // Service targets delete every row of that service account for the user; ordinary targets
        // delete only rows with an empty serviceAccountId and this targetId.
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(targetId)) {
            return;
        }
        try {
            boolean isServiceTarget = TargetTool.tagetIdIsServiceId(targetId);
            Where where;
            if (isServiceTarget) {
                String serviceId = TargetTool.getServiceIdForTargetId(targetId);
                where = SQLite.delete(ChatMessage.class)
                        .where(ChatMessage_Table.serviceAccountId.eq(serviceId))
                        .and(ChatMessage_Table.currentUserId.eq(currentUserId));
            } else {
                where = SQLite.delete(ChatMessage.class)
                        .where(ChatMessage_Table.serviceAccountId.eq(""))
                        .and(ChatMessage_Table.targetId.eq(targetId))
                        .and(ChatMessage_Table.currentUserId.eq(currentUserId));
            }
            executeTransactionSqlWithNewThread(where.getQuery());

            // Called right after queueing the delete, without waiting for it to finish.
            ConversationDao.getInst().clearMessageInfo(targetId);
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /**
     * 删除所有消息
     */
    public void removeAllMessage() {
        // Deletes all of the current user's rows asynchronously, then passes null as the target to
        // ConversationDao.clearMessageInfo.
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId)) {
            return;
        }
        try {
            executeTransactionSqlWithNewThread(SQLite.delete(ChatMessage.class)
                    .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .getQuery());
            ConversationDao.getInst().clearMessageInfo(null);
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /**
     * Same as the five-argument form with fillWithLeastMessage set to true.
     */
    public List<ChatMessage> queryNavigateMessage(String targetId, String messageId, boolean beforeTime, boolean orSame) {
        try {
            return queryNavigateMessage(targetId, messageId, beforeTime, orSame, true);
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /**
     * beforeTime true 向上取, false 向下取
     */
    public List<ChatMessage> queryNavigateMessage(String targetId, String messageId, boolean beforeTime, boolean orSame, boolean fillWithLeastMessage) {
        // Pages up to 20 messages around the anchor's createTime. An empty messageId returns the
        // target's latest 20 instead. Raw SQL is used so the anchor time can come from a subquery.
        // Example: beforeTime true and orSame false build "createTime < (select createTime …)
        // order by createTime desc limit 20", the 20 messages just older than the anchor.
        // beforeTime false and orSame true give ">=" with ascending order.
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(targetId)) {
            return null;
        }
        try {
            if (TextUtils.isEmpty(messageId)) {
                return queryLeastMessageByTarget(targetId);
            }
            boolean isServiceTarget = TargetTool.tagetIdIsServiceId(targetId);

            StringBuilder sql = new StringBuilder();
            sql.append("select * from ChatMessage where ");

            // 单引号转义
            sql.append("(currentUserId = ");
            // Every literal spliced into this SQL has its single quotes doubled, so a'b becomes
            // a''b and stays inside one SQL string.
            sql.append("'" + currentUserId.replace("'", "''"));

            // The service branch matches on the service account id alone; the other branch needs
            // an empty serviceAccountId and the exact targetId.
            if (isServiceTarget) {
                sql.append("' and ");
                sql.append("serviceAccountId = ");
                sql.append("'" + TargetTool.getServiceIdForTargetId(targetId).replace("'", "''"));
            } else {
                sql.append("' and ");
                sql.append("serviceAccountId" + " = '' and ");
                sql.append("targetId = '" + targetId.replace("'", "''"));
            }
            // Closes the quote of the last literal and the parenthesis opened after "where".
            sql.append("') ");

            sql.append(" and ");
            // createTime
            sql.append("createTime ");

            sql.append(beforeTime ? "<" : ">");
            sql.append(orSame ? "=" : "");

            sql.append(" ");
            sql.append("(select ");
            sql.append("createTime");
            // The subquery is not limited to the current user. If messageId is not in the table,
            // it yields NULL, the comparison matches nothing, and the result is an empty list.
            sql.append(" from ChatMessage where messageId = " + "'" + messageId.replace("'", "''") + "') ");
            sql.append("order by ");
            sql.append("createTime");
            if (beforeTime)
                sql.append(" desc ");
            else
                sql.append(" asc ");

            sql.append(" limit ");
            // Page size; it is also the threshold for the refill check below.
            int MsgCount = 20;
            sql.append(MsgCount);
            sql.append(" ;");

            sql.toString();
            List<ChatMessage> list = new StringQuery<>(ChatMessage.class,
                    sql.toString()).queryList();
            // A forward page with 1 to 19 rows means the anchor is near the newest end, so the
            // list is replaced by the target's latest 20. For example, 7 rows are replaced by the
            // newest 20. An empty forward page stays empty.
            if (!beforeTime && !list.isEmpty() && list.size() < MsgCount && fillWithLeastMessage) {
                list = queryLeastMessageByTarget(targetId);
            }

            //添加排序
            if (list.size() > 1)
                Collections.sort(list, MessageManager.getInstance().sChatMessageComparator);
            return list;
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /**
     * 查询个人最近的默认条数消息
     */
    public List<ChatMessage> queryLeastMessageByTarget(String targetId) {
        // Uses the same page size of 20 as queryNavigateMessage.
        return queryLeastMessageByTarget(targetId, 20);
    }

    /**
     * 查询指定条中个人最近的消息
     */
    public List<ChatMessage> queryLeastMessageByTarget(String targetId, int msgCount) {
        // Takes the newest msgCount rows in descending createTime order, then reverses them so the
        // oldest comes first. For example, times 9, 8, 7 are returned as 7, 8, 9. Returns null for
        // empty ids or a failed query.
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(targetId)) {
            return null;
        }
        try {
            List<ChatMessage> list;
            // Same service and ordinary split as queryNavigateMessage, so both methods page the
            // same set of rows.
            boolean isServiceTarget = TargetTool.tagetIdIsServiceId(targetId);
            if (isServiceTarget) {
                String serviceId = TargetTool.getServiceIdForTargetId(targetId);

                list = SQLite.select().from(ChatMessage.class)
                        .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                        .and(ChatMessage_Table.serviceAccountId.eq(serviceId))
                        .orderBy(ChatMessage_Table.createTime, false)
                        .limit(msgCount).queryList();
            } else {
                list = SQLite.select().from(ChatMessage.class)
                        .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                        .and(ChatMessage_Table.serviceAccountId.eq(""))
                        .and(ChatMessage_Table.targetId.eq(targetId))
                        .orderBy(ChatMessage_Table.createTime, false)
                        .limit(msgCount).queryList();
            }

            //添加排序
            if (list.size() > 1)
                Collections.reverse(list);
            return list;
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /**
     * Picks the branch from the serviceAccountId argument instead of TargetTool, and the service
     * branch still needs targetId to match. Only the messageId column is selected, so the row's
     * other fields are not filled.
     */
    public String getLatestMessageId(String targetId, String serviceAccountId) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(targetId)) {
            return null;
        }
        try {
            ChatMessage message;
            if (!TextUtils.isEmpty(serviceAccountId)) {
                message = SQLite.select(ChatMessage_Table.messageId).from(ChatMessage.class)
                        .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                        .and(ChatMessage_Table.serviceAccountId.eq(serviceAccountId))
                        .and(ChatMessage_Table.targetId.eq(targetId))
                        .orderBy(ChatMessage_Table.createTime, false)
                        .limit(1).querySingle();
            } else {
                message = SQLite.select(ChatMessage_Table.messageId).from(ChatMessage.class)
                        .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                        .and(ChatMessage_Table.serviceAccountId.eq(""))
                        .and(ChatMessage_Table.targetId.eq(targetId))
                        .orderBy(ChatMessage_Table.createTime, false)
                        .limit(1).querySingle();
            }
            if (null != message) {
                return message.messageId;
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
        return null;
    }

    /**
     * Selects only createTime from the newest row. A time of zero or less gives null; otherwise
     * the time is formatted with TimeUtils.DATE_FORMAT_DATE.
     */
    public String getLatestMessageTime(String targetId, String serviceAccountId) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(targetId)) {
            return null;
        }
        try {
            ChatMessage message;
            if (!TextUtils.isEmpty(serviceAccountId)) {
                message = SQLite.select(ChatMessage_Table.createTime).from(ChatMessage.class)
                        .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                        .and(ChatMessage_Table.serviceAccountId.eq(serviceAccountId))
                        .and(ChatMessage_Table.targetId.eq(targetId))
                        .orderBy(ChatMessage_Table.createTime, false)
                        .limit(1).querySingle();
            } else {
                message = SQLite.select(ChatMessage_Table.createTime).from(ChatMessage.class)
                        .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                        .and(ChatMessage_Table.serviceAccountId.eq(""))
                        .and(ChatMessage_Table.targetId.eq(targetId))
                        .orderBy(ChatMessage_Table.createTime, false)
                        .limit(1).querySingle();
            }
            if (null != message && message.createTime > 0) {
                return TimeUtils.getDateString(message.createTime, TimeUtils.DATE_FORMAT_DATE);
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
        return null;
    }

    /**
     * Returns one model per matching row with only targetId filled, so ids that share a target
     * produce repeated entries.
     */
    public List<ChatMessage> getTargetByMessageId(List<String> mids) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || mids == null || mids.size() == 0) {
            return null;
        }
        try {
            return SQLite.select(ChatMessage_Table.targetId).from(ChatMessage.class)
                    .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .and(ChatMessage_Table.messageId.in(mids))
                    .queryList();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /*** 文字类型消息 分组后查询最新消息，当targetId为空 */
    public List<ChatMessage> searchByKey(String targetId, String key, int limit) {
        // Matches content containing key, for types 1 and 5, leaving out targetType 3, newest
        // first. A limit of zero or less means no LIMIT clause.
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            Where where = SQLite.select()
                    .from(ChatMessage.class)
                    .where(ChatMessage_Table.currentUserId.eq(currentUserId))
                    .and(ChatMessage_Table.content.like("%" + key + "%"))
                    .and(ChatMessage_Table.targetType.notEq(3))
                    .and(ChatMessage_Table.type.in(1, 5))
                    .orderBy(ChatMessage_Table.createTime, false);
            // The results of these calls are not reassigned, so they rely on DBFlow's Where
            // builder changing itself in place. With no targetId the rows are grouped per target;
            // otherwise the search is limited to that target.
            if (TextUtils.isEmpty(targetId)) {
                where.groupBy(ChatMessage_Table.targetId);
            } else {
                where.and(ChatMessage_Table.targetId.eq(targetId));
            }
            if (limit > 0) {
                where.limit(limit);
            }
            return where.queryList();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }
}
