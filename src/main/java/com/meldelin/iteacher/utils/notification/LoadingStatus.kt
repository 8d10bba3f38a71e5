/*
 * Loading state posted to the listener; cancelable is true unless given.
 */
package com.meldelin.iteacher.utils.notification

data class LoadingStatus(
    val isLoading: Boolean,
    val cancelable: Boolean = true
)
