package com.evlario.old.domain.dbflow.model;

import java.util.List;

/**
 * The user's chat settings as the chat server sends them: notices, do-not-disturb, blocked users and pinned conversations.
 */
public class SettingsModel {
    public String Id;
    public String UserId;
    public int NewsNoticed;
    public int IsDisturb;
    public List BlackIDs;
    public List DisturbGroups;
    public List DisturbUsers;
    public List Tops;
    public long LastModifyTime;
}
