/*
 * Decodes one package's ChatEmoji list in tag 1, with its LastModifyTime in tag 2.
 */
package com.evlario.old.domain.response;

import com.evlario.old.domain.dbflow.model.ChatEmoji;

import java.util.List;

import io.protostuff.Tag;

/**
 * The emojis of one package and when they last changed.
 */
public class GetCustomEmojisResponse {

	@Tag(1)
	public List<ChatEmoji> Emojis;

	@Tag(2)
	public long LastModifyTime;
}
