/*
 * Requests the client's user data through FlowRepository with the client identity, and stores the
 * result with saveTutorUserData once ResourceUseCase has unwrapped it. Login use cases store data
 * through the same method. The Resource is passed back as it was built, including errors.
 */
package com.evlario.foundation.core.clean.usecases.clientinfo

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.common.BaseClientIdentityRequest
import com.evlario.foundation.core.api.model.login.TutorUserData
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.ResourceUseCase
import retrofit2.Response

/**
 * Fetches the user data of the logged-in client and saves it locally.
 */
class GetClientInfo(
    private var flowRepository: FlowRepository,
    private var coreInfoRepository: CoreInfoRepository
) : ResourceUseCase<Resource<TutorUserData?>, BaseClientIdentityRequest, TutorUserData, BaseResp<TutorUserData>>() {

    /**
     * Any failure of this call is turned into an error Resource by ResourceUseCase.
     */
    override suspend fun getResponse(params: BaseClientIdentityRequest): Response<BaseResp<TutorUserData>> =
        flowRepository.getClientInfo(params)

    override suspend fun processAfterGetResource(
        params: BaseClientIdentityRequest,
        resource: Resource<TutorUserData?>?
    ): Resource<TutorUserData?>? {
        // Runs the save only when the resource carries user data, so a failed fetch leaves any
        // earlier stored user data as it was.
        resource?.data?.let { flowRepository.saveTutorUserData(it) }
        return resource
    }
}
