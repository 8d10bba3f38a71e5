/*
 * Dagger module supplying one shared GlobalConfig as the app-wide IGlobalConfig singleton.
 */
package com.meldelin.iteacher.newfunction.config

import com.evlario.base.IGlobalConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideGlobalConfig(): IGlobalConfig {
        return GlobalConfig()
    }

}
