/*
 * Makes the effective contract request through FlowRepository. Once the base class has turned the
 * reply into a Resource, it stores any data that Resource carries with saveEffectiveContractData.
 * The Resource goes back to the caller unchanged, so the caller sees errors exactly as
 * ResourceUseCase built them.
 */
package com.evlario.foundation.core.clean.usecases.clientinfo

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractReq
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.ResourceUseCase
import retrofit2.Response

/**
 * Fetches the client's effective contract and saves it locally, where GetEffectiveContract reads
 * it.
 */
class FetchEffectiveContract(
    private var flowRepository: FlowRepository,
    private var coreInfoRepository: CoreInfoRepository
) : ResourceUseCase<Resource<EffectiveContractData?>, EffectiveContractReq, EffectiveContractData, BaseResp<EffectiveContractData>>() {

    /**
     * The BaseResp envelope is unwrapped by ResourceUseCase, not here.
     */
    override suspend fun getResponse(params: EffectiveContractReq): Response<BaseResp<EffectiveContractData>> =
        flowRepository.fetchEffectiveContract(params)

    override suspend fun processAfterGetResource(
        params: EffectiveContractReq,
        resource: Resource<EffectiveContractData?>?
    ): Resource<EffectiveContractData?>? {
        // Error resources and data-less successes have null data, so only a success that carries a
        // contract is stored. The save call comes before the return, so it always runs before the
        // caller gets the resource.
        resource?.data?.let { flowRepository.saveEffectiveContractData(it) }
        return resource
    }
}
