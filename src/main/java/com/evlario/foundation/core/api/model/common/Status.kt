/*
 * Enumerates four status values, including a separate UNKNOWN_FINISH state.
 */
package com.evlario.foundation.core.api.model.common

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    UNKNOWN_FINISH
}
