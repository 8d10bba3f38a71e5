package com.evlario.old.manager;

import java.util.List;

/**
 * The signed-in user's rights. They arrive with the app's user_right_changed broadcast
 * (AppSettingsReceiver) and are kept by AccountManager; no chat operation in this app fetches them.
 */
public class UserSettingManager {

    private static final UserSettingManager sInstance = new UserSettingManager();

    public static UserSettingManager getInstance() {
        return sInstance;
    }

    /** Whether the user holds the right; false while no rights are known. */
    public boolean checkHasRight(String right) {
        List<String> rights = AccountManager.getInstance().getRightList();
        return rights != null && rights.contains(right);
    }

    /** The rights known now, or null. */
    public List<String> getUserRight() {
        return AccountManager.getInstance().getRightList();
    }

    /** Called when a chat window opens; the rights follow the broadcast, so nothing is fetched. */
    public void autoRefreshUserRight() {
    }
}
