/*
 * Sends a progress body to the repository and passes the raw Retrofit response to the resource
 * base class, whose type parameters declare a Resource of a nullable Boolean as the result.
 */
package com.evlario.foundation.core.clean.usecases.disney

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.disney.DisneyProgressBody
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.ResourceUseCase
import retrofit2.Response

class ProgressDisney(private var repository: FlowRepository):ResourceUseCase<Resource<Boolean?>, DisneyProgressBody, Boolean, BaseResp<Boolean?>>() {
    /**
     * The caller's body goes to the repository unchanged, with no check or retry here.
     */
    override suspend fun getResponse(params: DisneyProgressBody): Response<BaseResp<Boolean?>> {
        return repository.setDisneyProgress(params)
    }
}
