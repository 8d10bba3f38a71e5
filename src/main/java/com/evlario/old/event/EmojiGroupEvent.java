/*
 * Holds the reloaded EmojiGroup list by reference in a public field for subscribers to read.
 */
package com.evlario.old.event;

import com.evlario.old.domain.dbflow.model.EmojiGroup;

import java.util.List;

/**
 * The custom emoji packages were reloaded from the server.
 */
public class EmojiGroupEvent {
    public List<EmojiGroup> groupList;

    public EmojiGroupEvent(List<EmojiGroup> groupList) {
        this.groupList = groupList;
    }
}
