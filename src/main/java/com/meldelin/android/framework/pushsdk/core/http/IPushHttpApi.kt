/*
 * Declares the three push-server calls: bind, unbind and push-status update, each taking a request
 * body and an optional callback typed to its own response data.
 */
package com.meldelin.android.framework.pushsdk.core.http

import com.meldelin.android.framework.pushsdk.core.http.bean.body.AddUserTouchBody
import com.meldelin.android.framework.pushsdk.core.http.bean.body.BindBody
import com.meldelin.android.framework.pushsdk.core.http.bean.body.UnBindBody
import com.meldelin.android.framework.pushsdk.core.http.bean.data.BindData

interface IPushHttpApi {

    fun bind(body: BindBody, callback: OnApiCallback<BindData?>?)

    fun unBind(body: UnBindBody, callback: OnApiCallback<Any?>?)

    fun updatePushStatus(body: AddUserTouchBody, callback: OnApiCallback<String?>?)
}
