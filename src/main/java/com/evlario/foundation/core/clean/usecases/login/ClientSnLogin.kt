/*
 * Sends the ClientSnLoginRequest through FlowRepository.clientSnLogin, lets ResourceUseCase unwrap
 * the BaseResp reply, and stores the returned user data with saveTutorUserData, the same store
 * that AccountLogin and GetClientInfo use. The Resource is returned unchanged, errors included.
 */
package com.evlario.foundation.core.clean.usecases.login

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.login.ClientSnLoginRequest
import com.evlario.foundation.core.api.model.login.TutorUserData
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.ResourceUseCase
import retrofit2.Response

/**
 * Logs in by clientSn, with no account or password; the user data of a successful login is saved locally.
 */
class ClientSnLogin(
    private var flowRepository: FlowRepository,
    private var coreInfoRepository: CoreInfoRepository
) : ResourceUseCase<Resource<TutorUserData?>, ClientSnLoginRequest, TutorUserData, BaseResp<TutorUserData>>() {

    /**
     * Failures of this call reach the caller as an error Resource built by the base class.
     */
    override suspend fun getResponse(params: ClientSnLoginRequest): Response<BaseResp<TutorUserData>> =
        flowRepository.clientSnLogin(params)

    override suspend fun processAfterGetResource(
        params: ClientSnLoginRequest,
        resource: Resource<TutorUserData?>?
    ): Resource<TutorUserData?>? {
        // Stores only when the resource has data, so an error or an empty success leaves the
        // stored user data untouched.
        resource?.data?.let { flowRepository.saveTutorUserData(it) }
        return resource
    }
}
