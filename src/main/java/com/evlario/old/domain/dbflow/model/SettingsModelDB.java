package com.evlario.old.domain.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * The user's chat settings as stored, one row per user.
 */
public class SettingsModelDB extends BaseModel {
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
