/*
 * Wraps the push API for one platform, filling in that platform's type code, or 0 when the type is
 * unknown. It keeps the bound alias in shared preferences under a key for each platform. Binding
 * stores the alias before sending the request, so a later unbind can find it. Unbinding sends a
 * request only when an alias was stored, then clears the key either way.
 */
package com.meldelin.android.framework.pushsdk.core.platform.api

import com.meldelin.android.framework.pushsdk.base.internal.PushUtils
import com.meldelin.android.framework.pushsdk.base.platform.PlatformInfo
import com.meldelin.android.framework.pushsdk.core.PushInternalUtil
import com.meldelin.android.framework.pushsdk.core.platform.api.impl.PushApiImpl

class PushApiHelper(private val platformInfo: PlatformInfo) {

    private val pushApi: IPushApi = PushApiImpl()

    fun bindAlias(alias: String, token: String, userType: Int) {
        saveAlias(alias)

        pushApi.bindAlias(alias, platformInfo.platformType?.type ?: 0, token, userType)
    }

    fun unBindAlias() {
        val alias = readAlias()
        if (!alias.isNullOrEmpty()) {
            pushApi.unBindAlias(alias)
        }
        removeAlias()
    }

    /**
     * Reports the status against the stored push serial number, or against an empty string when
     * none has been saved yet.
     */
    fun updatePushStatus(operateId: String, status: Int) {
        pushApi.updatePushStatus(PushInternalUtil.pushSn ?: "",
            operateId,
            platformInfo.platformType?.type ?: 0,
            status)
    }

    private fun saveAlias(alias: String) {
        PushUtils.sp().edit().putString(getAliasKey(), alias).apply()
    }

    private fun readAlias(): String? {
        return PushUtils.sp().getString(getAliasKey(), null)
    }

    private fun removeAlias() {
        PushUtils.sp().edit().remove(getAliasKey()).apply()
    }

    /**
     * Each platform type gets its own key, so type 2 gives "push_alias_2" and aliases of different
     * platforms never overwrite each other.
     */
    private fun getAliasKey(): String {
        return "push_alias_${platformInfo.platformType?.type ?: 0}"
    }
}
