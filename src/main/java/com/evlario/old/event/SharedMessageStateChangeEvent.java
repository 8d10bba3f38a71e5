/*
 * Pairs the id of the target that the shared message went to with that ChatMessage, both in public
 * fields set by the constructor.
 */
package com.evlario.old.event;

import com.evlario.old.domain.dbflow.model.ChatMessage;

/**
 * A shared link message sent to a target changed its send state.
 */
public class SharedMessageStateChangeEvent {
    public String targetId;
    public ChatMessage message;

    public SharedMessageStateChangeEvent(String targetId, ChatMessage message) {
        this.targetId = targetId;
        this.message = message;
    }
}
