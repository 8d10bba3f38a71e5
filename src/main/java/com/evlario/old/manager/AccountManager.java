/*
 * One shared instance holds the session: loginSuccess fills the fields, logout sets them to null,
 * and the getters return null before any login or after logout.
 */
package com.evlario.old.manager;

import java.util.List;

import com.evlario.old.domain.dbflow.model.UserInfo;

/**
 * The chat account of the signed-in user: its token and user id, dropped on logout.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    private String token;
    private String currentUserId;
    private UserInfo currentUser;
    private String aesKey;
    private String aesValue;
    /**
     * logout leaves lastAccount set, so it carries over from one session to the next.
     */
    private String lastAccount;
    private List<String> rightList;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the session of a chat login: its token, the user and the session's AES key pair.
     */
    public void loginSuccess(String token, UserInfo user, String aesKey, String aesValue) {
        this.token = token;
        this.currentUser = user;
        // A null user leaves both the user and its id null, while the token is still kept.
        this.currentUserId = user == null ? null : user.UserID;
        this.aesKey = aesKey;
        this.aesValue = aesValue;
    }

    public void setLastAccount(String account) {
        lastAccount = account;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public UserInfo getCurrentUser() {
        return currentUser;
    }

    public String getToken() {
        return token;
    }

    /** The user's rights (e.g. "R000018" to share links), null until they arrive. */
    public List<String> getRightList() {
        return rightList;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setRightList(List<String> rightList) {
        this.rightList = rightList;
    }

    public void logout() {
        token = null;
        currentUserId = null;
        currentUser = null;
        aesKey = null;
        aesValue = null;
        // Rights are cleared with the session, so after logout getRightList returns null until
        // setRightList runs again.
        rightList = null;
    }
}
