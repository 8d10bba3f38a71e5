/*
 * The factories give each state a fixed shape: only loading and success carry data, only error
 * carries a code and message, and unknownFinish carries nothing. Because T is covariant, a
 * Resource<Sub> can be passed where a Resource<Base> is expected.
 */
package com.evlario.foundation.core.api.model.common

/**
 * One state of a request as the UI sees it: loading, success with its data, error with the
 * server's code and message, or finished without a result.
 */
data class Resource<out T>(val status: Status, val data: T?, val code: Int?, val message: String?) {
    companion object {
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null, null)

        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null, null)

        fun <T> error(code: Int?, message: String?): Resource<T> = Resource(Status.ERROR, null, code, message)

        fun <T> unknownFinish(): Resource<T> = Resource(Status.UNKNOWN_FINISH, null, null, null)
    }
}
