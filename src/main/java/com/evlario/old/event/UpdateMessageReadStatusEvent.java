/*
 * Every post reuses the one shared instance; the event carries no data, and only its type signals
 * the change.
 */
package com.evlario.old.event;

/**
 * The count of unread messages changed; the red dots refresh.
 */
public class UpdateMessageReadStatusEvent {

    private static final UpdateMessageReadStatusEvent INSTANCE = new UpdateMessageReadStatusEvent();

    public static UpdateMessageReadStatusEvent getInstance() {
        return INSTANCE;
    }
}
