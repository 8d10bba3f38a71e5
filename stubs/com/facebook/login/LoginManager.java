// Stand-in for the Facebook SDK's LoginManager. The login screen is Facebook's and is not rebuilt:
// its result comes back as an activity result with the login request code. A result of RESULT_OK
// whose extras hold "access_token" and "user_id" is a login, RESULT_CANCELED a cancel, anything
// else an error. No token is made up here: a token is only what that result hands in.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public class LoginManager {
    /** The request code of the login screen's result. */
    public static final int LOGIN_REQUEST_CODE = 0xface;
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";

    private static final LoginManager INSTANCE = new LoginManager();
    private AccessToken currentAccessToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * A manager not made by CallbackManager.Factory fails here with a ClassCastException, where
     * the SDK throws a FacebookException. A second call replaces the first callback.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((Callbacks) callbackManager).callback = callback;
    }

    /** Forgets the access token of the last login. */
    public void logOut() {
        currentAccessToken = null;
    }

    public static final class Callbacks implements CallbackManager {
        private FacebookCallback<LoginResult> callback;

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != LOGIN_REQUEST_CODE || callback == null) {
                return false;
            }
            String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
            String userId = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (resultCode == Activity.RESULT_OK && token != null && userId != null) {
                INSTANCE.currentAccessToken = new AccessToken(token, userId);
                callback.onSuccess(new LoginResult(INSTANCE.currentAccessToken));
            } else {
                callback.onError(new FacebookException("Facebook login failed"));
            }
            return true;
        }
    }
}
