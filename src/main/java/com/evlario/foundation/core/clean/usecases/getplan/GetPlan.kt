/*
 * Fetches booked-course plan data for a request through the repository and passes the Retrofit
 * response to the resource base class, which is typed to yield a Resource of nullable
 * booked-course data.
 */
package com.evlario.foundation.core.clean.usecases.getplan

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.course.BookedCourseData
import com.evlario.foundation.core.api.model.course.BookedCourseReq
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.ResourceUseCase
import retrofit2.Response

class GetPlan(private var repository: FlowRepository): ResourceUseCase<Resource<BookedCourseData?>, BookedCourseReq, BookedCourseData, BaseResp<BookedCourseData?>>() {
    override suspend fun getResponse(params: BookedCourseReq): Response<BaseResp<BookedCourseData?>> {
        return repository.getPlan(params)
    }

    /**
     * Returns exactly what the base post-processing returns for the same params and resource, so
     * nothing, including a null resource, is altered here; custom handling would replace the super
     * call.
     */
    override suspend fun processAfterGetResource(
        params: BookedCourseReq,
        resource: Resource<BookedCourseData?>?
    ): Resource<BookedCourseData?>? {
        return super.processAfterGetResource(params, resource)
    }


}
