/*
 * Mutable bean for brand id, serial-number strings, token, approval flag, identity and device id,
 * where each @SerializedName fixes the snake_case JSON key Gson uses for that field. Setters store
 * their argument as given, except the device-id setter, which substitutes a fixed placeholder for
 * null or empty input.
 */
package com.evlario.foundation.core.http.ua;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CoreInfo {

    /**
     * Device-type codes; DEVICES_PHONE is what CoreInfoInternalHelper.getKeyDevice returns when no
     * device type has been saved.
     */
    public static final int DEVICES_PHONE = 1;
    public static final int DEVICES_PAD = 2;
    public static final int DEVICES_TV = 3;

    @SerializedName("brand")
    private int brand;

    @SerializedName("client_sn")
    private String clientSn;

    @SerializedName("approve")
    private boolean approve;

    @SerializedName("token")
    private String token;

    @SerializedName("identity")
    private int identity;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("green_day_client_sn")
    private String greenDayClientSn;

    @SerializedName("encrypted_client_sn")
    private String encryptedClientSn;

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public String getClientSn() {
        return clientSn;
    }

    public void setClientSn(String clientSn) {
        this.clientSn = clientSn;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Null or empty input becomes the fixed string "android_deviceid", so once this setter has run
     * the field is never empty; it stays null only if the setter is never called, as after Gson
     * fills the field directly.
     */
    public void setDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)){
        this.deviceId = "android_deviceid";
        }else{
        this.deviceId = deviceId;
        }
    }

    public String getGreenDayClientSn() {
        return greenDayClientSn;
    }

    public void setGreenDayClientSn(String greenDayClientSn) {
        this.greenDayClientSn = greenDayClientSn;
    }

    public String getEncryptedClientSn() {
        return encryptedClientSn;
    }

    public void setEncryptedClientSn(String encryptedClientSn) {
        this.encryptedClientSn = encryptedClientSn;
    }

    /**
     * CoreInfoInternalHelper logs whole CoreInfo objects in saveCoreInfo and during migration, so
     * this string is what reaches the log; every field except the token appears as stored.
     */
    @Override
    public String toString() {
        // token 不输出明文，避免写入日志
        return "CoreInfo{" +
                "brand=" + brand +
                ", approve=" + approve +
                ", clientSn='" + clientSn + '\'' +
                ", encryptedClientSn='" + encryptedClientSn + '\'' +
                ", token='***'" +
                ", identity=" + identity +
                ", deviceId='" + deviceId + '\'' +
                ", greenDayClientSn='" + greenDayClientSn + '\'' +
                '}';
    }
}
