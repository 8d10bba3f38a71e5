package com.evlario.old.manager;

import com.evlario.old.service.ServiceAccountModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service accounts known to the app, by account id.
 */
public class ServiceAccountManager {

    private static final ServiceAccountManager sInstance = new ServiceAccountManager();

    private final Map<String, ServiceAccountModel> mAccounts = new HashMap<>();

    public static ServiceAccountManager getInstance() {
        return sInstance;
    }

    /** The account, or null when the id is no known service account. */
    public synchronized ServiceAccountModel getServiceAccount(String serviceAccountId) {
        return serviceAccountId == null ? null : mAccounts.get(serviceAccountId);
    }

    /** The accounts as the contacts of the chat server name them. */
    public synchronized void saveServiceAccounts(List<ServiceAccountModel> accounts) {
        if (accounts != null) {
            for (ServiceAccountModel account : accounts) {
                mAccounts.put(account.ServiceAccountId, account);
            }
        }
    }
}
