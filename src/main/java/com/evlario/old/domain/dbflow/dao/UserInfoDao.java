package com.evlario.old.domain.dbflow.dao;

import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.db.TutorChatDatabase;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.dbflow.model.UserInfo_Table;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.utils.common.cache.UserGroupCache;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.List;

/**
 * Data access for the stored chat users of the signed-in user.
 */
public class UserInfoDao {

    private static final UserInfoDao sInst = new UserInfoDao();

    public static UserInfoDao getInst() {
        return sInst;
    }

    /** The stored user, or null when it is unknown or the query fails. */
    public UserInfo selectWithId(String userId) {
        try {
            return SQLite.select().from(UserInfo.class)
                    .where(UserInfo_Table.UserID.eq(userId))
                    .and(UserInfo_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId()))
                    .querySingle();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /** Stores the users for the signed-in user (the key is its id followed by the user's). */
    public void save(List<UserInfo> users) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        if (users == null || currentUserId == null) {
            return;
        }
        try {
            for (UserInfo user : users) {
                user.currentUserId = currentUserId;
                user.id = currentUserId + user.UserID;
                UserGroupCache.getInst().put(user.UserID, user);
            }
            FlowManager.getDatabase(TutorChatDatabase.class).executeTransaction(
                    FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(UserInfo.class)).addAll(users).build());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }
}
