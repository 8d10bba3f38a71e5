/*
 * Sends the LoginRequest through FlowRepository.login, lets ResourceUseCase unwrap the BaseResp
 * reply, then stores the returned user data with saveTutorUserData, the same store that
 * GetClientInfo writes. The caller gets the Resource unchanged, so a wrong password arrives as an
 * error with the server's code and message.
 */
package com.evlario.foundation.core.clean.usecases.login

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.login.LoginRequest
import com.evlario.foundation.core.api.model.login.TutorUserData
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.ResourceUseCase
import retrofit2.Response

/**
 * Logs in with account and password; the user data of a successful login is saved locally.
 */
class AccountLogin(
    private var flowRepository: FlowRepository,
    private var coreInfoRepository: CoreInfoRepository
) : ResourceUseCase<Resource<TutorUserData?>, LoginRequest, TutorUserData, BaseResp<TutorUserData>>() {

    /**
     * An HTTP or network failure becomes an error Resource in the base class.
     */
    override suspend fun getResponse(params: LoginRequest): Response<BaseResp<TutorUserData>> =
        flowRepository.login(params)

    override suspend fun processAfterGetResource(
        params: LoginRequest,
        resource: Resource<TutorUserData?>?
    ): Resource<TutorUserData?>? {
        // Only a success that carries user data is stored, so a failed login does not overwrite
        // what an earlier session stored.
        resource?.data?.let { flowRepository.saveTutorUserData(it) }
        return resource
    }
}
