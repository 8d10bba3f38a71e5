/*
 * Callback receiving the announcement list from repository updates; the list may be null.
 */
package com.meldelin.iteacher.newfunction.viewmodel

import com.evlario.old.model.AnnouncementResult
import java.util.ArrayList

interface AnnouncementListener {
    fun onLoadAnnouncement(list: ArrayList<AnnouncementResult>?)
}
