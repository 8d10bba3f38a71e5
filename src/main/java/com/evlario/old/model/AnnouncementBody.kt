/*
 * Announcement page request extending NewTokenReq, holding a page index and a page size.
 */
package com.evlario.old.model

data class AnnouncementBody(val pageindex: Int, val pagesize: Int) : NewTokenReq()
