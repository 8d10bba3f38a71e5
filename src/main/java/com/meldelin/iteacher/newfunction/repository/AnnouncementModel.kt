/*
 * Holds one page index together with the announcements gathered up to that page.
 */
package com.meldelin.iteacher.newfunction.repository

import com.evlario.old.model.AnnouncementResult
import java.util.ArrayList

class AnnouncementModel(
        var currentPage:Int = 0,
        val announcement:ArrayList<AnnouncementResult>? = null
)
