/*
 * Carries the id of the group that was left in a public field.
 */
package com.evlario.old.event;

/**
 * The current user left or was removed from a group.
 */
public class LeaveGroupEvent {
    public String groupId;

    public LeaveGroupEvent(String groupId) {
        this.groupId = groupId;
    }
}
