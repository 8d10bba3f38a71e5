/*
 * Carries a list of ChatMessage objects by reference in a public field for the chat window to
 * read.
 */
package com.evlario.old.event;

import com.evlario.old.domain.dbflow.model.ChatMessage;

import java.util.List;

/**
 * New or changed chat messages, handed to the open chat window.
 */
public class MessageEvent {
    public List<ChatMessage> messageList;

    public MessageEvent(List<ChatMessage> messageList) {
        this.messageList = messageList;
    }
}
