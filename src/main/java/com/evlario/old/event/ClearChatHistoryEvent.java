package com.evlario.old.event;

/**
 * The chat history of a conversation was cleared; open chats reload their messages.
 */
public class ClearChatHistoryEvent {
}
