/*
 * Request body for the add-user-touch call, serialized by Gson in
 * PushHttpApiImpl.updatePushStatus. The @SerializedName keys fix the JSON names, null strings are
 * left out since that Gson does not serialize nulls, and the three ints are always sent, 0 by
 * default.
 */
package com.meldelin.android.framework.pushsdk.core.http.bean.body

import com.google.gson.annotations.SerializedName

class AddUserTouchBody {
    /**
     * 客户号/唯一标识码
     */
    @SerializedName("clientSn")
    var clientSn: String? = null

    @SerializedName("operateId")
    var operateId: String? = null

    /**
     * 包名
     */
    @SerializedName("pkgName")
    var pkgName: String? = null

    /**
     * 机器类型
     */
    @SerializedName("machineType")
    var machineType = 0

    /**
     * 推送类型
     */
    @SerializedName("type")
    var type = 0

    /**
     * 推送状态
     */
    @SerializedName("touchStatus")
    var touchStatus = 0
    /**
     * Lists every field; this is the text logged as the request body once the call completes.
     */
    override fun toString(): String {
        return "AddUserTouchBody(clientSn=$clientSn, operateId=$operateId, " +
                "pkgName=$pkgName, machineType=$machineType, " +
                "type=$type, touchStatus=$touchStatus)"
    }
}
