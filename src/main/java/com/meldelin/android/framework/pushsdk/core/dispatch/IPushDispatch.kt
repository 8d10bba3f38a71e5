/*
 * Declares the three entry points through which raw push JSON enters dispatch.
 */
package com.meldelin.android.framework.pushsdk.core.dispatch

internal interface IPushDispatch {
    fun onReceiveMsg(msg: String)

    fun onNotificationClicked(payload: String)

    fun onReceiveMsgFormOs(msg: String)
}
