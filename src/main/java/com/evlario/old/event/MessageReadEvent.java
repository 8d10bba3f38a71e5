/*
 * Wraps the list of read message ids, as given, in the public field mList.
 */
package com.evlario.old.event;

import java.util.List;

/**
 * Messages that the receivers have read, by message id.
 */
public class MessageReadEvent {
    public List<String> mList;

    public MessageReadEvent(List<String> list) {
        this.mList = list;
    }
}
