/*
 * Holds a platform's type and version details, all mutable and defaulting to null or zero.
 */
package com.meldelin.android.framework.pushsdk.base.platform

import com.meldelin.android.framework.pushsdk.base.PushPlatformType

data class PlatformInfo(
    var platformType: PushPlatformType? = null,
    var version: String? = null,
    var versionCode: Int = 0
)
