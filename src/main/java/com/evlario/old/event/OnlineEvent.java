package com.evlario.old.event;

/**
 * The chat connection is up again; open chats reload their messages.
 */
public class OnlineEvent {
}
