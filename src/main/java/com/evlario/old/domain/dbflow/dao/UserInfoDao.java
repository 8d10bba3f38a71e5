package com.evlario.old.domain.dbflow.dao;

import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.dbflow.model.UserInfo_Table;
import com.evlario.old.manager.AccountManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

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
}
