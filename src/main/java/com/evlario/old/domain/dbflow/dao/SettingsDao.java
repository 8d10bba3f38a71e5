/*
 * Stores the current user's settings in TutorChatDatabase, converting between SettingsModel and
 * the stored SettingsModelDB through MigrateHelper listeners. It keeps a one-entry in-memory cache
 * tagged with the user id it belongs to. add saves, replaces the cache and posts SettingsEvent.
 * query returns the cache when it matches the signed-in user; otherwise it loads the row, or
 * builds defaults when none exists. Both return early when no user is signed in.
 */
package com.evlario.old.domain.dbflow.dao;

import android.text.TextUtils;

import com.evlario.old.CommonUtil;
import com.evlario.old.EventBusManager;
import com.evlario.old.domain.dbflow.db.TutorChatDatabase;
import com.evlario.old.domain.dbflow.model.SettingsModel;
import com.evlario.old.domain.dbflow.model.SettingsModelDB;
import com.evlario.old.domain.dbflow.model.SettingsModelDB_Table;
import com.evlario.old.domain.migration.MigrateHelper;
import com.evlario.old.event.SettingsEvent;
import com.evlario.old.manager.AccountManager;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;

public class SettingsDao {

    /**
     * The cache is tied to the user id it was filled for, so after an account switch query()
     * loads the current user's settings again.
     */
    private SettingsModel mCache;
    /**
     * Compared with the current user id in query to decide whether mCache can be returned.
     */
    private String mCacheUserId;
    private static SettingsDao sInst;

    private SettingsDao() {
    }

    public static SettingsDao getInst() {
        if (null == sInst) {
            synchronized (SettingsDao.class) {
                if (null == sInst) {
                    sInst = new SettingsDao();
                }
            }
        }
        return sInst;
    }

    /**
     * The cache and the event are updated only after the save completes without throwing. The
     * cache holds the caller's own object, so later changes to it show up in query results.
     */
    public void add(SettingsModel settings) {
        String userId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        try {
            SettingsModelDB db = MigrateHelper.sSettings2SettingsDBMigrationListener.migrate(settings);
            FlowManager.getDatabase(TutorChatDatabase.class)
                    .executeTransaction(
                            FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(SettingsModelDB.class))
                                    .add(db).build());
            mCache = settings;
            mCacheUserId = userId;
            EventBusManager.getInstance().post(new SettingsEvent());
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    public SettingsModel query() {
        String userId = AccountManager.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        // Once filled for the current user, the cache is returned without touching the database.
        if (mCache != null && userId.equals(mCacheUserId)) {
            return mCache;
        }
        try {
            SettingsModelDB db = SQLite.select().from(SettingsModelDB.class)
                    .where(SettingsModelDB_Table.UserId.eq(userId))
                    .querySingle();
            // With no stored row, defaults are built: NewsNoticed 1, IsDisturb 0 and empty lists.
            // They are cached but not written to the database until add is called.
            if (null == db) {
                // 默认
                db = new SettingsModelDB();
                db.UserId = AccountManager.getInstance().getCurrentUserId();
                db.NewsNoticed = 1;
                db.IsDisturb = 0;
                db.BlackIDs = new ArrayList<>();
                db.DisturbGroups = new ArrayList<>();
                db.DisturbUsers = new ArrayList<>();
            }
            mCache = MigrateHelper.sSettingsDB2SettingsMigrationListener.migrate(db);
            mCacheUserId = userId;
            return mCache;
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
        // Reached only after a failed query; the cache is left as it was.
        return null;
    }

}
