/*
 * Carries one GroupInfo object, by reference, in a public field that subscribers read.
 */
package com.evlario.old.event;

import com.evlario.old.domain.dbflow.model.GroupInfo;

/**
 * A group's info was loaded or changed.
 */
public class GroupInfoEvent {
    public GroupInfo groupInfo;

    public GroupInfoEvent(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
