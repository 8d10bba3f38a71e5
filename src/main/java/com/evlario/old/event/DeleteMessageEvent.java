/*
 * Carries the id of the deleted message in a public field.
 */
package com.evlario.old.event;

/**
 * One message was deleted locally.
 */
public class DeleteMessageEvent {
    public String messageId;

    public DeleteMessageEvent(String messageId) {
        this.messageId = messageId;
    }
}
