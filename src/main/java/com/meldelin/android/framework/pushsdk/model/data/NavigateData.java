/*
 * Gson fills this from a push payload: every field of NotificationData plus the string under the
 * "uri" key, which stays null when the key is missing.
 */
package com.meldelin.android.framework.pushsdk.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * Data of a "navigate" push: a notification whose tap opens uri in the app.
 */
public class NavigateData extends NotificationData {
    @SerializedName("uri")
    private String uri;

    public String getUri() {
        return uri;
    }
}
