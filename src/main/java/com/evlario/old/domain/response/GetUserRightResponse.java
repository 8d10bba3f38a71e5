/*
 * Decodes the user's right codes as plain strings in tag 1.
 */
package com.evlario.old.domain.response;

import java.util.List;

import io.protostuff.Tag;

/**
 * The signed-in user's rights, e.g. "R000018" to share links.
 */
public class GetUserRightResponse {

	@Tag(1)
	public List<String> RightList;
}
