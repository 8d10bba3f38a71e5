/*
 * Carries a user's profile as protostuff-tagged public fields. It is also a DBFlow model, a
 * Serializable and a cache entry, so one object serves the wire, the database and the cache.
 */
package com.evlario.old.domain.dbflow.model;

import com.evlario.old.utils.common.cache.ICacheInfo;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * A chat user as the chat server sends it, stored per signed-in user (currentUserId, with id as the
 * key).
 */
public class UserInfo extends BaseModel implements Serializable, ICacheInfo {

    /**
     * protostuff matches fields by these tag numbers rather than by name, so renumbering or
     * reusing a tag breaks data already encoded.
     */
    @Tag(1)
    public String CompanyID;
    @Tag(2)
    public String CompanyName;
    @Tag(3)
    public String Title;
    @Tag(4)
    public String EnglishTitle;
    @Tag(5)
    public String TitlePosition;
    @Tag(6)
    public String DepartmentGroup;
    @Tag(7)
    public String Department;
    @Tag(8)
    public String ChineseName;
    @Tag(9)
    public String Sex;
    @Tag(10)
    public String StaffSn;
    @Tag(11)
    public String CardNo;
    @Tag(12)
    public String Name;
    @Tag(13)
    public String UserID;
    @Tag(14)
    public String DeptSn;
    @Tag(15)
    public String CompanyEmail;
    @Tag(16)
    public String Birthday;
    @Tag(17)
    public String Ext;
    @Tag(18)
    public String PositionLevel;
    @Tag(19)
    public String Area;
    @Tag(20)
    public String Indate;
    @Tag(21)
    public String ADAccount;
    @Tag(22)
    public String Image;
    @Tag(23)
    public long LastModifyTime;
    @Tag(24)
    public String UserMessage;
    @Tag(25)
    public boolean IsDisturb;
    @Tag(26)
    public boolean IsShield;
    @Tag(27)
    public int AppId;

    /**
     * Tags 10001 and 10002 sit far from the 1 to 27 block of the profile fields, so new profile
     * tags can follow 27 without a clash.
     */
    @Tag(10001)
    public String currentUserId;
    @Tag(10002)
    public String id;

    /** One entry of the user and group cache. */
    @Override
    public int sizeOf() {
        return 1;
    }
}
