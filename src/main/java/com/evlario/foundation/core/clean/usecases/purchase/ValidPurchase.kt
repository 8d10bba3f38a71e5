/*
 * Adapts purchase validation to ResourceUseCase, whose type arguments tie a ValidPurchaseReq input
 * to a GreenDayResp<Boolean?> response and a Resource<Boolean?> result.
 */
package com.evlario.foundation.core.clean.usecases.purchase

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.iab.ValidPurchaseReq
import com.evlario.foundation.core.bean.GreenDayResp
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.ResourceUseCase
import retrofit2.Response

class ValidPurchase(private var repository: FlowRepository) :
    ResourceUseCase<Resource<Boolean?>, ValidPurchaseReq, Boolean, GreenDayResp<Boolean?>>() {

    /**
     * Passes params through unchanged and returns the Retrofit Response as is.
     */
    override suspend fun getResponse(params: ValidPurchaseReq): Response<GreenDayResp<Boolean?>> {
        return repository.validPurchase(params)
    }
}
