/*
 * Gson model of a push payload with action, meta and data keys, the same keys
 * MyFirebaseMessagingService builds. data is kept as a raw JsonElement so its shape can vary by
 * action, while meta is mapped into PushMeta.
 */
package com.meldelin.android.framework.pushsdk.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushMessage implements Serializable {

    /**
     * 控制消息行為
     */
    @SerializedName("action")
    private String action;
    /**
     * 傳遞的數據
     */
    @SerializedName("data")
    private JsonElement data;
    /**
     * 傳遞的額外數據
     * 參考PushMeta
     */
    @SerializedName("meta")
    private PushMeta meta;


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public PushMeta getMeta() {
        return meta;
    }

    public void setMeta(PushMeta meta) {
        this.meta = meta;
    }

    /**
     * data appears as its JSON text wrapped in quotes.
     */
    @Override
    public String toString() {
        return "PushMessage{" +
                "action='" + action + '\'' +
                ", data='" + data + '\'' +
                ", meta=" + meta +
                '}';
    }
}
