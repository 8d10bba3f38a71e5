package com.evlario.old.service;

/**
 * A service account that users chat with (e.g. the help desk).
 */
public class ServiceAccountModel {
    public String ServiceAccountId;
    public String Name;
}
