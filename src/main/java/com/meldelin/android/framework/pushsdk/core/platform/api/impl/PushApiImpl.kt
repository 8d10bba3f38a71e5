/*
 * Turns push API calls into HTTP request bodies, filling each with the app's package name, the
 * device type and values from the push config. Bind results arrive asynchronously. On success, the
 * returned bind id and push serial number are saved, and the serial number is passed to the app's
 * push callback. Unbind and status updates pass no callback, so their results are not observed.
 */
package com.meldelin.android.framework.pushsdk.core.platform.api.impl

import com.meldelin.android.framework.pushsdk.base.internal.PushUtils
import com.meldelin.android.framework.pushsdk.core.PushInternalUtil
import com.meldelin.android.framework.pushsdk.core.http.IPushHttpApi
import com.meldelin.android.framework.pushsdk.core.http.OnApiCallback
import com.meldelin.android.framework.pushsdk.core.http.bean.BasePushResp
import com.meldelin.android.framework.pushsdk.core.http.bean.body.AddUserTouchBody
import com.meldelin.android.framework.pushsdk.core.http.bean.body.BindBody
import com.meldelin.android.framework.pushsdk.core.http.bean.body.UnBindBody
import com.meldelin.android.framework.pushsdk.core.http.bean.data.BindData
import com.meldelin.android.framework.pushsdk.core.http.impl.PushHttpApiImpl
import com.meldelin.android.framework.pushsdk.core.platform.api.IPushApi

class PushApiImpl : IPushApi {

    private val pushHttpApi: IPushHttpApi = PushHttpApiImpl()

    override fun bindAlias(alias: String, platformType: Int, token: String, userType: Int) {
        val context = PushInternalUtil.getContext()
        pushHttpApi.bind(BindBody().apply {
            pkgName = context.packageName
            // The request's platform field is fixed at 1, while the push channel's type code goes
            // in type.
            platform = 1
            this.token = token
            type = platformType
            clientSn = alias
            brandId = PushInternalUtil.getPushConfig().brandId
            deviceId = PushInternalUtil.getPushConfig().deviceId
            this.userType = userType
            machineType = PushUtils.getDeviceType(context)
        }, object : OnApiCallback<BindData?>() {
            override fun onResult(resp: BasePushResp<BindData?>) {
                // Nothing is saved or reported when the request fails or the response carries no
                // data.
                if (resp.isSuccess) {
                    resp.data?.let {
                        PushInternalUtil.saveBindResult(it.bindId, it.pushSn)

                        PushInternalUtil.getPushCallback()?.onGetPushSn(it.pushSn ?: "")
                    }
                }
            }
        })
    }

    override fun unBindAlias(alias: String) {
        pushHttpApi.unBind(UnBindBody().apply {
            // The request carries only the bind id read from PushInternalUtil, not the alias
            // argument.
            bindId = PushInternalUtil.getBindId()
        }, null)
    }

    override fun updatePushStatus(alias: String, operateId: String, platformType: Int, status: Int) {
        val context = PushInternalUtil.getContext()
        pushHttpApi.updatePushStatus(AddUserTouchBody().apply {
            // PushApiHelper passes the stored push serial number here as the alias.
            clientSn = alias
            pkgName = context.packageName
            this.operateId = operateId
            type = platformType
            machineType = PushUtils.getDeviceType(context)
            touchStatus = status
        }, null)
    }
}
