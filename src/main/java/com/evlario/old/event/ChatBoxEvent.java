/*
 * Carries one QuestionData in a public mutable field, set by the constructor and read by
 * subscribers.
 */
package com.evlario.old.event;

import com.evlario.old.service.QuestionData;

/**
 * A question or answer tapped in the help robot's chat, handed to the chat box.
 */
public class ChatBoxEvent {
    public QuestionData data;

    public ChatBoxEvent(QuestionData data) {
        this.data = data;
    }
}
