package com.evlario.foundation.core.api.utils

import androidx.lifecycle.MutableLiveData
import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.bean.GreenDayResp
import com.evlario.foundation.core.bean.IResp
import com.evlario.foundation.core.bean.MobPlusResp
import com.meldelin.android.foundation.log.VLog
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * A class which allow you provide 3 params: [client],[registerData],[map].
 * - Client: All platform we have defined [IResp] to uniform successful response, in case you can judge if it is success if not we will [Resource.error] provide a uniform error
 * - registerData: a listen to send result
 * - map : a lambda can remap your call return data to registerData, you also can just use [registerData] and [client] in without [map]
 * @param client IApiService call source response
 * @param registerData Your id init [MutableLiveData<Resource<Data>>]
 * @param map Remaps the response data; when it is null or returns null, the source data is used as is
 */
class CallHandler<RESPONSE : IResp<SOURCE>, DATA, SOURCE> constructor(
        val client: Deferred<Response<RESPONSE>>,
        val registerData: MutableLiveData<Resource<DATA>>,
        val map: ((SOURCE) -> DATA)? = { it as DATA }) {
    var finalResource: Resource<DATA>? = null

    // Posts loading synchronously, so it must be called on the main thread. The returned Job lets
    // the caller cancel the request.
    fun makeCall(): Job {

        //self default send loading, you also can send loading outer of this call
        registerData.value = Resource.loading(null)

        var response: IResp<SOURCE>? = null

        // The network await runs off the main thread in GlobalScope; every LiveData write is
        // switched to Dispatchers.Main because value may only be set there.
        val job1 = GlobalScope.launch {
            try {
                //shit codes, but can pass generic type to compile
                @Suppress("UNCHECKED_CAST")
                response = awaitResult(client).getOrThrow() as IResp<SOURCE>
            } catch (error: Throwable) {
                withContext(Dispatchers.Main) {
                    if (error is HttpException) {
                        // The code is null when the HttpException carries no response.
                        val code = error.response()?.code()
                        finalResource = Resource.error(code, error.message.toString())
                        registerData.value = finalResource
                    } else {
                        // Any failure that is not an HTTP error, such as a bad cast or a network
                        // error, is reported with code 90007.
                        finalResource = Resource.error(90007, error.message.toString())
                        registerData.value = finalResource
                    }
                }
                error.printStackTrace()
                // Stops here so the error is not followed by the response handling below.
                return@launch
            }
            response?.let {
                withContext(Dispatchers.Main) {
                    //Dispatch on the response type returned by the ApiService call
                    when (it) {
                        is MobPlusResp<SOURCE> -> {
                            finalResource = processMobPlusRespResource(it)
                            registerData.value = finalResource
                        }
                        is BaseResp<SOURCE> -> {
                            finalResource = processBaseRespResource(it)
                            registerData.value = finalResource
                        }
                        is GreenDayResp<SOURCE> -> {
                            finalResource = processGreenDayRespResource(it)
                            registerData.value = finalResource
                        }
                        else -> {
                            // Reached only when the response is none of the three known wrappers;
                            // if it cannot be cast to SOURCE or map yields null, it is cast
                            // straight to DATA, and a failed cast gives success with null data.
                            finalResource = Resource.success((it as? SOURCE)?.let { source -> map?.invoke(source) } ?: it as? DATA)
                            registerData.value = finalResource
                        }
                    }
                }
            } ?: run {
                // response is still null only if the await returned null without throwing; this is
                // reported as an error, not an empty success.
                withContext(Dispatchers.Main) {
                    finalResource = Resource.error(90007, "Get Response Fail")
                    registerData.value = finalResource
                    VLog.i("Get response fail, ignore send success liveData.")
                }
            }

        }
        // Runs after job1 ends, including on cancellation; if no branch set finalResource,
        // observers still get a terminal unknownFinish instead of staying on loading.
        job1.invokeOnCompletion {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    // finalResource is written on the main thread inside job1, and this check also
                    // runs on main, so a result already posted is never overwritten.
                    if (finalResource == null) {
                        registerData.value = Resource.unknownFinish()
                    }
                }
            }
        }
        return job1
    }


    private fun processMobPlusRespResource(response: MobPlusResp<SOURCE>): Resource<DATA> {
        return when {
            // A successful response with null data still yields success, carrying null.
            response.isSuccess() -> response.data?.let { data ->
                Resource.success(map?.invoke(data) ?: data as? DATA)
            } ?: Resource.success(null as DATA)
            else -> Resource.error(response.code, response.message)
        }
    }

    private fun processBaseRespResource(response: BaseResp<SOURCE>): Resource<DATA> {
        return when {
            response.isSuccess() -> response.data?.let { data ->
                Resource.success(map?.invoke(data) ?: data as? DATA)
            } ?: Resource.success(null as DATA)
            else -> Resource.error(response.status?.code ?: 90007,
                    response.status?.msg ?: "processBaseRespResource, empty error")
        }
    }

    private fun processGreenDayRespResource(response: GreenDayResp<SOURCE>): Resource<DATA> =
            when {
                response.isSuccess() -> response.data?.let { data ->
                    Resource.success(map?.invoke(data) ?: data as? DATA)
                } ?: Resource.success(null as DATA)
                else -> Resource.error(response.code
                                      ?: 90007, response.message
                                      ?: "CallHandler, empty error")
            }

}
