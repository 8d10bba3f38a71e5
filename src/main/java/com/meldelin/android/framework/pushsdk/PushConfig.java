/*
 * Mutable settings passed to the push SDK's init. Debug is off and the environment is Prod by
 * default, and the constructor fixes the platform type. No setter exists for the platform type, so
 * it keeps the constructor's choice. brand, device and platform stay 0 and deviceId stays null
 * until set.
 */
package com.meldelin.android.framework.pushsdk;

/**
 * Push config
 *
 */
public class PushConfig {
    private boolean debug = false;
    private PushPlatformType pushPlatformType;
    private PushEnv pushEnv = PushEnv.Prod;
    private int brand;
    private String deviceId;
    private int device;
    private int platform;

    public PushConfig() {
        // Searches the enum constants for one named "generic", ignoring case.
        PushPlatformType[] platformTypes = PushPlatformType.values();
        for (PushPlatformType item : platformTypes) {
            if (item.name().equalsIgnoreCase("generic")) {
                pushPlatformType = item;
                break;
            }
        }
        // PushPlatformType holds only Gcm, so the search finds nothing and this fallback sets Gcm.
        if (pushPlatformType == null) {
            pushPlatformType = PushPlatformType.Gcm;
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public PushPlatformType getPushPlatformType() {
        return pushPlatformType;
    }

    public PushEnv getPushEnv() {
        return pushEnv;
    }

    public void setPushEnv(PushEnv pushEnv) {
        this.pushEnv = pushEnv;
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        return "PushConfig{"
                + "debug=" + debug
                + ", pushPlatformType=" + pushPlatformType
                + ", pushEnv=" + pushEnv
                + ", brand=" + brand
                + ", deviceId=" + deviceId
                + ", device=" + device
                + ", platform=" + platform
                + "}";
    }
}
