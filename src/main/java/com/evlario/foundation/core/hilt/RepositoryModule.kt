/*
 * Builds the two repositories from lower-level bindings: FlowRepository combines RetrofitManager
 * and BaseLocalDataBase, which ApiResourceModule and DatabaseModule provide, and
 * CoreInfoRepository wraps a CoreInfo.
 */
package com.evlario.foundation.core.hilt

import com.evlario.foundation.core.clean.repository.local.BaseLocalDataBase
import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.http.retrofit.RetrofitManager
import com.evlario.foundation.core.http.ua.CoreInfo
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    /**
     * Unscoped, so each injection point gets a new FlowRepository.
     */
    @Provides
    fun provideFlowRepository(
        retrofitManager: RetrofitManager,
        baseLocalDataBase: BaseLocalDataBase
    ): FlowRepository {
        return FlowRepository(retrofitManager, baseLocalDataBase)
    }

    @Provides
    fun provideConInfoRepository(baseCoreInfo: CoreInfo): CoreInfoRepository {
        return CoreInfoRepository(baseCoreInfo)
    }

}
