/*
 * Room row recording whether the announcement with msgId has been read.
 */
package com.meldelin.iteacher.newfunction.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AnnouncementRead(
    @PrimaryKey
    var msgId: Int, var isRead: Boolean
)
