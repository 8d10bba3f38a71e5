/*
 * Exposes RetrofitManager to Dagger by delegating to its getInstance factory.
 */
package com.evlario.foundation.core.hilt

import com.evlario.foundation.core.http.retrofit.RetrofitManager
import dagger.Module
import dagger.Provides

/**
 * ApiResourceModule 全局api resource
 */
@Module
class ApiResourceModule {

    /**
     * Unscoped, so getInstance runs for every injection.
     */
    @Provides
    fun provideRetrofitManager(): RetrofitManager = RetrofitManager.getInstance()
}
