/*
 * The single-id constructor wraps that id in a new one-element list, while the list constructor
 * keeps the caller's list by reference, so subscribers read idList either way.
 */
package com.evlario.old.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Group announcements that were marked read, by message id.
 */
public class UpdateGroupAnnouncementReadStatusEvent {
    public List<String> idList;

    public UpdateGroupAnnouncementReadStatusEvent(String messageId) {
        this.idList = new ArrayList<>();
        this.idList.add(messageId);
    }

    public UpdateGroupAnnouncementReadStatusEvent(List<String> idList) {
        this.idList = idList;
    }
}
