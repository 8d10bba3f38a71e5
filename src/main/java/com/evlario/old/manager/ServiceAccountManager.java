/*
 * Keeps the service accounts in an in-memory map by account id, and reads from the DBFlow database
 * the time of the signed-in user's conversation with an account. Accounts are added by
 * saveServiceAccounts and looked up by getServiceAccount. Both methods synchronize on the manager,
 * so the map is guarded by its lock, while the time lookup reads the database and takes no lock.
 */
package com.evlario.old.manager;

import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.evlario.old.domain.dbflow.model.Conversation_Table;
import com.evlario.old.service.ServiceAccountModel;
import com.evlario.old.utils.TimeUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service accounts known to the app, by account id.
 */
public class ServiceAccountManager {

    private static final ServiceAccountManager sInstance = new ServiceAccountManager();

    /**
     * Filled only by saveServiceAccounts; nothing in this class removes an entry.
     */
    private final Map<String, ServiceAccountModel> mAccounts = new HashMap<>();

    public static ServiceAccountManager getInstance() {
        return sInstance;
    }

    /** The time of the latest message with the account, or "" when there is none. */
    public String getServiceAccountTime(String serviceAccountId) {
        try {
            // Also filtering by the current user keeps another account's conversation on this
            // device from matching; querySingle yields the first match or null.
            Conversation conversation = SQLite.select().from(Conversation.class)
                    .where(Conversation_Table.convTargetId.eq(serviceAccountId))
                    .and(Conversation_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId())).querySingle();
            // A time of zero or less counts as no message and gives the same empty string as a
            // missing conversation.
            return conversation == null || conversation.time <= 0 ? "" : TimeUtils.formatTimeString(conversation.time);
        } catch (Exception e) {
            // Database errors are reported and turned into the empty string, so the exception
            // never reaches the caller.
            CommonUtil.onSQLException(e);
            return "";
        }
    }

    /** The account, or null when the id is no known service account. */
    public synchronized ServiceAccountModel getServiceAccount(String serviceAccountId) {
        return serviceAccountId == null ? null : mAccounts.get(serviceAccountId);
    }

    /** The accounts as the contacts of the chat server name them. */
    public synchronized void saveServiceAccounts(List<ServiceAccountModel> accounts) {
        if (accounts != null) {
            for (ServiceAccountModel account : accounts) {
                // Keyed by ServiceAccountId, so a later account with the same id replaces the
                // earlier one, within a list or across calls.
                mAccounts.put(account.ServiceAccountId, account);
            }
        }
    }
}
