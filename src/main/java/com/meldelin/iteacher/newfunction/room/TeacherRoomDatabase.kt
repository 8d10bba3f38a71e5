/*
 * Room database holding only the AnnouncementRead table, built once per process from the
 * application context and shared through getInstance. Callers reach the table through
 * announcementDao().
 */
package com.meldelin.iteacher.newfunction.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.newfunction.room.bean.AnnouncementRead
import com.meldelin.iteacher.newfunction.room.dao.AnnouncementDao

/**
 * 跟老師相關
 */
@Database(entities = [AnnouncementRead::class], version = 1, exportSchema = false)
abstract class TeacherRoomDatabase : RoomDatabase() {


    abstract fun announcementDao(): AnnouncementDao


    companion object {
        private var mInstance: TeacherRoomDatabase? = null

        /**
         * Double-checked locking: the unlocked check skips synchronization once the instance
         * exists, and the check inside the lock stops two threads that both saw null from building
         * two databases.
         */
        fun getInstance(): TeacherRoomDatabase {
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = buildDatabase()
                    }
                }
            }
            return mInstance!!
        }

        /**
         * fallbackToDestructiveMigration drops and recreates the tables when the version changes
         * without a migration, so any stored read flags are lost at that point.
         */
        private fun buildDatabase(): TeacherRoomDatabase =
            Room.databaseBuilder(TeacherApp.getInstance(), TeacherRoomDatabase::class.java, "teacher_room_db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
