/*
 * Turns raw push JSON into a PushMessage and drives it through receipt reporting, the app callback
 * and the action handlers. onReceiveMsg reports receipt, then lets the app callback claim the
 * message before falling back to ProcessProxy. onReceiveMsgFormOs only notifies the callback and
 * reports receipt, with no processing, and clicks go straight to ProcessProxy. Every entry point
 * catches parse and handler exceptions and only logs them.
 */
package com.meldelin.android.framework.pushsdk.core.dispatch

import android.content.Context

import com.google.gson.Gson
import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMessage
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.core.PushInternalUtil

internal class PushDispatch(context: Context) : IPushDispatch {

    private val gson = Gson()
    private val processProxy = ProcessProxy(context)


    override fun onReceiveMsg(msg: String) {
        try {
            val message = gson.fromJson(msg, PushMessage::class.java)
            // Gson yields null for empty input, so an empty payload does nothing.
            message?.let {
                // Receipt is uploaded before processing for any non-null operateId, even an empty
                // one, unlike onReceiveMsgFormOs, which skips empty ids.
                message.meta?.operateId?.let { operateId ->
                    uploadReceiveStatus(operateId)
                }
                receive(it)
            }
        } catch (e: Exception) {
            PushLog.e("PushDispatch.onReceiveMsg e = $e")
        }
    }

    private fun receive(message: PushMessage) {
        val action = message.action
        var result = false
        // Without an action, neither the callback nor the handlers run, and the logged result
        // stays false.
        action?.apply {
            PushInternalUtil.getPushCallback()?.onPushReceived(action, message)
            result = processPush(this, message)
        }

        PushLog.e("Push process action = $action, result = $result")
    }

    private fun processPush(action: String, message: PushMessage): Boolean {
        // A callback returning true claims the message and ProcessProxy is skipped; a missing
        // callback counts as false.
        var result = PushInternalUtil.getPushCallback()?.onMessageProcess(action, message) ?: false

        if (!result) {
            result = processProxy.onProcessMsg(action, message)
        }

        return result
    }

    override fun onReceiveMsgFormOs(msg: String) {
        try {
            val message = gson.fromJson(msg, PushMessage::class.java)
            message?.apply {
                action?.apply {
                    PushInternalUtil.getPushCallback()?.onPushReceived(this, message)
                }

                if (!message.meta?.operateId.isNullOrEmpty()) {
                    uploadReceiveStatus(message.meta?.operateId ?: "")
                }
            }
        } catch (e: Exception) {
            PushLog.e("PushDispatch.onReceiveMsgFormOs e = $e")
        }

    }

    override fun onNotificationClicked(payload: String) {
        try {
            val message: PushMessage? = gson.fromJson(payload, PushMessage::class.java)
            message?.let {
                val action = it.action

                // A null or empty action is only logged, because ProcessProxy needs a real action
                // to find a handler.
                if (!action.isNullOrEmpty()) {
                    processProxy.onNotificationClicked(action, it)
                }
                PushLog.e("Push click action = $action")
            } ?: PushLog.i("message is null.")

        } catch (e: Exception) {
            PushLog.e("PushDispatch.onNotificationClicked e =  $e")
        }
    }

    private fun uploadReceiveStatus(operateId: String) {
        PushLog.d("PushDispatch.uploadReceiveStatus = $operateId")
        PushInternalUtil.getPushManager().uploadPushReceive(operateId)

    }

    private fun uploadClickStatus(operateId: String) {
        PushLog.d("PushDispatch.uploadClickStatus = $operateId")
        PushInternalUtil.getPushManager().uploadPushClicked(operateId)
    }

}
