/*
 * Decodes the emoji package list in tag 1 and its long LastModifyTime in tag 2.
 */
package com.evlario.old.domain.response;

import com.evlario.old.domain.dbflow.model.EmojiGroup;

import java.util.List;

import io.protostuff.Tag;

/**
 * The custom emoji packages and when the list last changed.
 */
public class GetCustomEmojiPackagesResponse {

	@Tag(1)
	public List<EmojiGroup> Packages;

	@Tag(2)
	public long LastModifyTime;
}
