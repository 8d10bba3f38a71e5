/*
 * Gson model of the meta object in a push payload, mapping the keys brand, trace_id and clientSN.
 * A missing brand stays 0 and missing strings stay null, since Gson leaves absent fields at their
 * defaults.
 */
package com.meldelin.android.framework.pushsdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushMeta implements Serializable {

    /**
     * 品牌
     */
    @SerializedName("brand")
    private int brand;
    /**
     * 推播識別用編號
     */
    @SerializedName("trace_id")
    private String traceId;
    /**
     * 客戶端提供，用於識別雲端廣播或裝置配對
     */
    @SerializedName("clientSN")
    private String clientSN;

    /**
     * Returns 0 when the payload has no brand, so 0 cannot be told apart from an absent value.
     */
    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getClientSN() {
        return clientSN;
    }

    public void setClientSN(String clientSN) {
        this.clientSN = clientSN;
    }

    @Override
    public String toString() {
        return "PushMeta{" +
                "brand=" + brand +
                ", traceId='" + traceId + '\'' +
                ", clientSN='" + clientSN + '\'' +
                '}';
    }
}
