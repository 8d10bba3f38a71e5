/*
 * Announcement list entry. Every field defaults to null, and only idRead can be changed after
 * construction.
 */
package com.evlario.old.model

data class AnnouncementResult(val id: Int? = null, val subject: String? = null, val sendTime: String? = null, var idRead: Boolean? = null) {
}
