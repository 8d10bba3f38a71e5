package com.evlario.old.domain.beans.message;

/**
 * The JSON content of a custom emoji message (type 13): the emoji's shown name.
 */
public class EmojiMessage {
    public String ShowName;
}
