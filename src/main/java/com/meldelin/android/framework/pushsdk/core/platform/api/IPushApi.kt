/*
 * Declares the push-server operations: binding and unbinding an alias, and reporting a push's
 * status.
 */
package com.meldelin.android.framework.pushsdk.core.platform.api

interface IPushApi {
    fun bindAlias(alias: String, platformType: Int, token: String, userType: Int)
    fun unBindAlias(alias: String)
    fun updatePushStatus(alias: String, operateId: String, platformType: Int, status: Int)
}
