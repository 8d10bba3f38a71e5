/*
 * Helpers for network work. networkCall hands the start of a request to its CallHandler, and
 * awaitResult turns a deferred Retrofit response into a Kotlin Result, so callers branch on
 * success or failure without writing try and catch.
 */
package com.evlario.foundation.core.api.utils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import retrofit2.HttpException
import retrofit2.Response

/**
 * Starts the call of [handler]; the returned Job cancels it.
 */
fun networkCall(handler: CallHandler<*, *, *>): Job = handler.makeCall()

/**
 * Awaits a Retrofit call: the body of a 2xx response, an [HttpException] for any other status, or
 * the failure the call ended with (network error, converter error).
 */
suspend fun <T> awaitResult(client: Deferred<Response<T>>): Result<T?> = try {
    val response = client.await()
    // A 2xx reply with no body still counts as success, with null as its value; the HttpException
    // keeps the response, so its code stays readable.
    if (response.isSuccessful) Result.success(response.body()) else Result.failure(HttpException(response))
} catch (e: Throwable) {
    Result.failure(e)
}
