/*
 * Room access for AnnouncementRead rows: a suspend read of all rows, and a blocking insert that
 * must run off the main thread.
 */
package com.meldelin.iteacher.newfunction.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelin.iteacher.newfunction.room.bean.AnnouncementRead

@Dao
interface AnnouncementDao {
    /**
     * Returns every stored row; callers match rows to announcements by msgId. A second insert for
     * the same msgId replaces the first row instead of failing.
     */
    @Query("SELECT * FROM AnnouncementRead")
    suspend fun queryAnnouncementRead(): List<AnnouncementRead>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAnnouncementRead(announcementRead: AnnouncementRead);
}
