/*
 * Wraps a string as a text/plain request body for multipart form fields.
 */
package com.meldelin.iteacher.service

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

internal fun toRequestBody(value: String): RequestBody {
    return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
}
