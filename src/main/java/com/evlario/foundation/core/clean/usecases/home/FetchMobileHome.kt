/*
 * Requests the mobile home model for the given request from the repository and hands the raw
 * Retrofit response to the resource base class.
 */
package com.evlario.foundation.core.clean.usecases.home

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.home.HomeModel
import com.evlario.foundation.core.api.model.home.MobileHomeReq
import com.evlario.foundation.core.bean.GreenDayResp
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.ResourceUseCase
import retrofit2.Response

class FetchMobileHome(private var repository: FlowRepository): ResourceUseCase<Resource<HomeModel?>, MobileHomeReq, HomeModel?, GreenDayResp<HomeModel?>?>() {
    /**
     * The body type here is a nullable GreenDayResp rather than BaseResp, so a missing body is
     * allowed by the type.
     */
    override suspend fun getResponse(params: MobileHomeReq): Response<GreenDayResp<HomeModel?>?> {
        return repository.fetchMobileHome(params)
    }
}
