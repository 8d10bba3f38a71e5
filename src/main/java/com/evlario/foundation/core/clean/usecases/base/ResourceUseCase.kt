/*
 * Subclasses supply only the Retrofit call in getResponse and, when needed, an extra step in
 * processAfterGetResource. The private fetch does all envelope and error handling, so every
 * request use case reports failures in the same Resource shape. fetch throws only to pass on
 * cancellation.
 */
package com.evlario.foundation.core.clean.usecases.base

import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.bean.GreenDayResp
import com.evlario.foundation.core.bean.MobPlusResp
import com.evlario.foundation.core.bean.RespStatus
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * A use case of one request. [getResource] makes it with [getResponse] and turns the envelope into
 * a [Resource]: success with its data, or error with the server's code and message. An HTTP error
 * gives its status; an error code that the converters threw (as RespStatus JSON) gives that code;
 * any other failure gives 90007. [processAfterGetResource] then may act on the result.
 * R is the Resource type, P the parameters, D the data and RESP the envelope.
 */
abstract class ResourceUseCase<R : Resource<*>, P, D, RESP> {

    abstract suspend fun getResponse(params: P): Response<RESP>

    open suspend fun processAfterGetResource(params: P, resource: R?): R? = resource

    @Suppress("UNCHECKED_CAST")
    suspend fun getResource(params: P): R? = processAfterGetResource(params, fetch(params) as R?)

    private suspend fun fetch(params: P): Resource<Any?> = try {
        val response = getResponse(params)
        when (val body = response.body()) {
            // A null body with a 2xx status, such as 204, is a success with no data. Otherwise the
            // HTTP code and its reason phrase become the error.
            null -> if (response.isSuccessful) Resource.success(null) else Resource.error(response.code(), response.message())
            is BaseResp<*> -> if (body.isSuccess()) Resource.success(body.data) else Resource.error(body.status?.code, body.status?.msg)
            is GreenDayResp<*> -> if (body.isSuccess()) Resource.success(body.data) else Resource.error(body.code, body.message)
            is MobPlusResp<*> -> if (body.isSuccess()) Resource.success(body.data) else Resource.error(body.code, body.message)
            else -> Resource.success(body)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine stops the caller too, instead of turning the
        // cancellation into an error Resource.
        throw e
    } catch (e: Throwable) {
        val status = try {
            // A message such as {"code":401,"msg":"expired"} gives error(401, "expired"). A
            // message that is not JSON makes Gson throw and falls through to code 90007 with that
            // text, and a null message gives a null status.
            Gson().fromJson(e.message, RespStatus::class.java)
        } catch (parse: RuntimeException) {
            null
        }
        if (status != null) Resource.error(status.code, status.msg) else Resource.error(90007, e.message)
    }
}
