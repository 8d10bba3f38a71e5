/*
 * Plain holder of a service account's fields. unread is transient, so serialization that honours
 * the modifier skips it and the count stays on the device.
 */
package com.evlario.old.service;

/**
 * A service account that users chat with (e.g. the help desk).
 */
public class ServiceAccountModel {
    public String ServiceAccountId;
    public String Name;
    public String Description;
    public String ImageUrl;
    /** Unread messages of the account, counted on this device. */
    public transient long unread;
}
