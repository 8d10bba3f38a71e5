/*
 * Keeps one Room database per process, named after this class, and reaches the login tables
 * through loginDao.
 */
package com.evlario.foundation.core.clean.repository.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class BaseLocalDataBase: RoomDatabase() {

    abstract fun loginDao(): LoginDao

    companion object {
        /**
         * Volatile lets the unlocked elvis read see an instance that another thread has set.
         */
        @Volatile
        private var INSTANCE: BaseLocalDataBase? = null

        @JvmStatic
        fun getDatabase(context: Context): BaseLocalDataBase{
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context,
                    BaseLocalDataBase::class.java,
                    BaseLocalDataBase::class.java.simpleName
                ).allowMainThreadQueries().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
