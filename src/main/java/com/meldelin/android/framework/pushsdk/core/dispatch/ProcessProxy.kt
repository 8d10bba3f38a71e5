/*
 * Routes a parsed push message to a handler chosen by its action string, using one handler per
 * supported action stored in a map filled at construction. Both calls look up the handler, log it,
 * and run it inside a try block, so a handler that throws is logged rather than propagated to the
 * caller.
 */
package com.meldelin.android.framework.pushsdk.core.dispatch

import android.content.Context

import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMessage
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.core.dispatch.process.BaseProcess
import com.meldelin.android.framework.pushsdk.core.dispatch.process.IProcess
import com.meldelin.android.framework.pushsdk.core.dispatch.process.impl.NavigatorProcessImpl
import com.meldelin.android.framework.pushsdk.core.dispatch.process.impl.NotificationProcessImpl

internal class ProcessProxy(context: Context) : IProcess {

    /**
     * Keys are exact action strings, so any other action, including a difference in case, finds no
     * handler.
     */
    private val configs = HashMap<String, BaseProcess<*>>()

    init {
        configs.put("notification", NotificationProcessImpl(context))
        configs.put("navigate", NavigatorProcessImpl(context))

    }

    override fun onProcessMsg(action: String, message: PushMessage): Boolean {
        val process = configs[action]
        PushLog.i("ProcessProxy.doProcess process = $process")
        // apply returns the non-null handler even after a caught exception, so the elvis branch
        // logs only when no handler exists; both that case and a throw fall through to return
        // false.
        process?.apply {
            try {
                return this.onProcessMsg(action, message)
            } catch (e: Exception) {
                PushLog.e("process onProcessMsg fail, action = $action, message = $message, e = $e")
            }

        } ?: PushLog.e("can not process push action = %s, message = %s", action, message)

        return false
    }

    override fun onNotificationClicked(action: String, message: PushMessage) {
        val process = configs[action]
        PushLog.i("ProcessProxy.doProcess process = $process")
        process?.apply {
            try {
                this.onNotificationClicked(action, message)
            } catch (e: Exception) {
                PushLog.e("process onReceiveMsg fail, action = %s, message = %s", action, message)
            }
        }
    }
}
