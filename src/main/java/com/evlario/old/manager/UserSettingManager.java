/*
 * Answers whether the signed-in user holds a right and fetches the rights list from the server;
 * the list itself is stored in AccountManager. A null list there means the rights are not known
 * yet, and autoRefreshUserRight uses that to decide whether to ask. An empty list means the rights
 * are known and there are none.
 */
package com.evlario.old.manager;

import android.os.Bundle;

import com.evlario.old.domain.request.CommonRequest;
import com.evlario.old.domain.response.GetUserRightResponse;
import com.evlario.old.utils.network.NBundle;
import com.evlario.old.utils.network.RequestHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's rights, kept by AccountManager. They are asked of the chat server
 * (operation 24), and arrive too with the app's user_right_changed broadcast (AppSettingsReceiver).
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

    /** Asks the chat server for the rights; gives those known now, or null. */
    public List<String> getUserRight() {
        CommonRequest request = new CommonRequest();
        request.init();
        new RequestHandler<GetUserRightResponse>().operation(24).bundle(new NBundle().ignoreAllError().build()).request(request)
                .exec(GetUserRightResponse.class, new RequestHandler.RequestListener<GetUserRightResponse>() {
                    @Override
                    public void onResponse(GetUserRightResponse response, Bundle bundle) {
                        AccountManager.getInstance().setRightList(response.RightList);
                    }

                    @Override
                    public void onNullResponse(Bundle bundle) {
                        // An empty list rather than null marks the rights as fetched, so
                        // autoRefreshUserRight does not ask again after a reply with no body.
                        AccountManager.getInstance().setRightList(new ArrayList<String>());
                    }
                });
        // Read right after exec, so the result is whatever the listener has stored in
        // AccountManager by this point.
        return AccountManager.getInstance().getRightList();
    }

    /** Called when a chat window opens: the rights are asked for while none are known. */
    public void autoRefreshUserRight() {
        // Only a null list triggers a request; an empty list counts as known, so a user without
        // rights is not asked for again.
        if (AccountManager.getInstance().getRightList() == null) {
            getUserRight();
        }
    }
}
