/*
 * Supplies BaseLocalDataBase to Dagger from getDatabase with the application context.
 */
package com.evlario.foundation.core.hilt

import android.content.Context
import com.evlario.foundation.core.clean.repository.local.BaseLocalDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class DatabaseModule {

    /**
     * No scope annotation, so getDatabase is called on every injection.
     */
    @Provides
    fun provideSituationDaoDatabase(@ApplicationContext context: Context): BaseLocalDataBase {
        return BaseLocalDataBase.getDatabase(context)
    }
}
