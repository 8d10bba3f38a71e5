/*
 * Announcement detail holding nullable content that can be reassigned.
 */
package com.evlario.old.model

data class AnnouncementDetailResult(var content: String?)
