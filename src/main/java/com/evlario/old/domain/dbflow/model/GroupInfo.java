package com.evlario.old.domain.dbflow.model;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.evlario.old.utils.common.cache.ICacheInfo;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

/**
 * A group as the chat server sends it, with its members, stored per signed-in user (id is the user
 * id followed by GroupID). The members live in the GroupUserInfo table.
 */
public class GroupInfo extends BaseModel implements Serializable, ICacheInfo {

    @Tag(1)
    public String GroupID;
    @Tag(2)
    public String GroupName;
    @Tag(3)
    public String Description;
    @Tag(4)
    public long CreateTime;
    @Tag(5)
    public String Creator;
    @Tag(6)
    public int Status;
    @Tag(7)
    public boolean IsEdit;
    @Tag(8)
    public long LastModifyTime;
    @Tag(9)
    public String AnnouncementID;
    @Tag(10)
    public String AnnouncementText;
    @Tag(11)
    public List<GroupUserInfo> GroupUsers;

    @Tag(10001)
    public String currentUserId;
    @Tag(10002)
    public String id;

    /**
     * The members; when none are held yet they are read from the GroupUserInfo table by GroupID.
     */
    public List<GroupUserInfo> getGroupUsers() {
        if (GroupUsers == null || GroupUsers.isEmpty()) {
            GroupUsers = SQLite.select().from(GroupUserInfo.class)
                    .where(GroupUserInfo_Table.GroupID.eq(GroupID))
                    .queryList();
        }
        return GroupUsers;
    }

    public void setGroupUsers(List<GroupUserInfo> groupUsers) {
        GroupUsers = groupUsers;
    }

    /** One entry of the user and group cache. */
    @Override
    public int sizeOf() {
        return 1;
    }
}
