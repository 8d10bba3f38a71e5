/*
 * Builds each use case for Dagger from the repositories that RepositoryModule provides.
 * AccountLogin, ClientSnLogin, GetClientInfo and FetchEffectiveContract take both FlowRepository
 * and CoreInfoRepository; every other use case here takes FlowRepository alone. No provider is
 * scoped, so every injection creates a fresh use case, and with the unscoped repositories a fresh
 * repository too. Any state a use case holds is therefore not shared between injection points.
 */
package com.evlario.foundation.core.hilt

import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.clientinfo.FetchEffectiveContract
import com.evlario.foundation.core.clean.usecases.clientinfo.GetClientInfo
import com.evlario.foundation.core.clean.usecases.clientinfo.GetEffectiveContract
import com.evlario.foundation.core.clean.usecases.disney.ProgressDisney
import com.evlario.foundation.core.clean.usecases.getplan.GetPlan
import com.evlario.foundation.core.clean.usecases.home.FetchMobileHome
import com.evlario.foundation.core.clean.usecases.login.AccountLogin
import com.evlario.foundation.core.clean.usecases.login.ClientSnLogin
import com.evlario.foundation.core.clean.usecases.login.GetLoginAccount
import com.evlario.foundation.core.clean.usecases.login.GetUserData
import com.evlario.foundation.core.clean.usecases.login.LogoutUseCase
import com.evlario.foundation.core.clean.usecases.purchase.ValidPurchase
import dagger.Module
import dagger.Provides

@Module
class UseCaseModule {

    /**
     * Argument order must match the AccountLogin constructor, FlowRepository first and
     * CoreInfoRepository second.
     */
    @Provides
    fun provideAccountLogin(
        flowRepository: FlowRepository,
        coreInfoRepository: CoreInfoRepository
    ): AccountLogin {
        return AccountLogin(flowRepository, coreInfoRepository)
    }

    /**
     * Same two dependencies as AccountLogin, in the same order.
     */
    @Provides
    fun provideClientSnLogin(
        flowRepository: FlowRepository,
        coreInfoRepository: CoreInfoRepository
    ): ClientSnLogin {
        return ClientSnLogin(flowRepository, coreInfoRepository)
    }

    @Provides
    fun provideGetLoginAccount(
        flowRepository: FlowRepository
    ): GetLoginAccount {
        return GetLoginAccount(flowRepository)
    }

    @Provides
    fun provideGetUserData(
        flowRepository: FlowRepository
    ): GetUserData {
        return GetUserData(flowRepository)
    }

    @Provides
    fun provideGetClientInfo(
        flowRepository: FlowRepository,
        coreInfoRepository: CoreInfoRepository
    ): GetClientInfo {
        return GetClientInfo(flowRepository, coreInfoRepository)
    }

    /**
     * Unlike GetEffectiveContract below, this use case also receives CoreInfoRepository.
     */
    @Provides
    fun provideFetchEffectiveContract(
        flowRepository: FlowRepository,
        coreInfoRepository: CoreInfoRepository
    ): FetchEffectiveContract {
        return FetchEffectiveContract(flowRepository, coreInfoRepository)
    }

    /**
     * Gets FlowRepository only, while FetchEffectiveContract above also takes CoreInfoRepository.
     */
    @Provides
    fun provideGetEffectiveContract(
        flowRepository: FlowRepository
    ): GetEffectiveContract {
        return GetEffectiveContract(flowRepository)
    }

    @Provides
    fun provideLogoutUseCase(
        flowRepository: FlowRepository
    ): LogoutUseCase {
        return LogoutUseCase(flowRepository)
    }

    @Provides
    fun provideGetPlan(
        flowRepository: FlowRepository
    ): GetPlan {
        return GetPlan(flowRepository)
    }


    @Provides
    fun provideFetchMobileHome(
        flowRepository: FlowRepository
    ): FetchMobileHome {
        return FetchMobileHome(flowRepository)
    }

    /**
     * ValidPurchase forwards its requests to FlowRepository.validPurchase, so it needs nothing
     * beyond that repository.
     */
    @Provides
    fun provideValidPurchase(
        flowRepository: FlowRepository
    ): ValidPurchase {
        return ValidPurchase(flowRepository)
    }

    @Provides
    fun provideProgressDisney(
        flowRepository: FlowRepository
    ): ProgressDisney {
        return ProgressDisney(flowRepository)
    }

}
