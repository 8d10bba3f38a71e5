/*
 * Gson maps the payload keys named in each SerializedName onto the private fields. The class
 * offers only getters, so each value is whatever the payload carried, always as a string, and any
 * absent key is left null. Nothing here fills ${DATE}; the date parts are handed out raw for a
 * caller to combine.
 */
package com.meldelin.android.framework.pushsdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.meldelin.android.framework.pushsdk.model.IPushData;

/**
 * Data of a "notification" push: title and text, or a text with ${DATE} filled from timestamp
 * (epoch seconds) in the dateFormatter pattern.
 */
public class NotificationData implements IPushData {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("contentDate")
    private String contentDate;
    @SerializedName("dateFormatter")
    private String dateFormatter;
    /**
     * This is kept as the sent text, so turning it into a time takes a parse, and that parse fails
     * on a non-numeric value.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentDate() {
        return contentDate;
    }

    public String getDateFormatter() {
        return dateFormatter;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
