package com.evlario.old.event;

/**
 * The chat connection is up again; open chats resend what waits to be sent.
 */
public class OnlineEvent {
}
