/*
 * Wraps the reloaded ChatEmoji list as given, held by reference, in a public field that
 * subscribers read.
 */
package com.evlario.old.event;

import com.evlario.old.domain.dbflow.model.ChatEmoji;

import java.util.List;

/**
 * The emojis of one custom package were reloaded from the server.
 */
public class ChatEmojiEvent {
    public List<ChatEmoji> emojis;

    public ChatEmojiEvent(List<ChatEmoji> emojis) {
        this.emojis = emojis;
    }
}
