/*
 * Extension functions on PushConfig. initBrandId fills a missing brand id from the app's
 * PUSH_BRAND manifest meta-data. validate then throws on a non-positive brand id or an empty
 * device id, and returns true otherwise.
 */
@file:JvmName("PushConfigKt")

package com.meldelin.android.framework.pushsdk.base

import com.meldelin.android.framework.pushsdk.exception.PushSdkException
import com.meldelin.android.framework.pushsdk.base.internal.BaseInternalUtil
import com.meldelin.android.framework.pushsdk.base.internal.PushUtils

internal fun PushConfig.initBrandId() {
    // Only positive values count as set, so both the default -1 and an explicit 0 trigger the
    // lookup.
    if (brandId <= 0) {
        val metaData = PushUtils.getMetaData(BaseInternalUtil.context, "PUSH_BRAND")
        // Missing or non-numeric meta-data becomes 0, so "abc" gives 0, which validate then
        // rejects.
        brandId = metaData?.toIntOrNull() ?: 0
    }
}

internal fun PushConfig.validate(): Boolean {
    if (brandId <= 0) {
        throw PushSdkException("brand id is illegal")
    }
    if (deviceId.isEmpty()) {
        throw PushSdkException("device id is illegal")
    }
    return true
}
