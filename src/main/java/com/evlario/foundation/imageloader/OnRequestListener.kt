/*
 * ImageLoaderProxy calls one of these on the main thread.
 */
package com.evlario.foundation.imageloader

/**
 * Result of an image request: the loaded resource, or why it failed.
 */
interface OnRequestListener<T> {
    fun onSuccess(t: T?)

    fun onFailed(s: String)
}
