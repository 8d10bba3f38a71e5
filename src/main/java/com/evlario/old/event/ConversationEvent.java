/*
 * Every post reuses the single shared instance; the event carries no data, so only its type
 * matters.
 */
package com.evlario.old.event;

/**
 * Tells the conversation list to refresh, e.g. after the chat login.
 */
public class ConversationEvent {

    private static final ConversationEvent INSTANCE = new ConversationEvent();

    public static ConversationEvent getInstance() {
        return INSTANCE;
    }
}
