package com.evlario.old.manager;

/**
 * The chat account of the signed-in user: its token and user id, dropped on logout.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    private String token;
    private String currentUserId;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void logout() {
        token = null;
        currentUserId = null;
    }
}
