/*
 * Parses the message's data field into the subclass's data type with Gson and hands the result to
 * the subclass's abstract hooks. A data field that is null or renders as an empty string yields
 * null data. Processing passes that null on so doProcess can decide what to do, while a click with
 * null data never reaches doClicked.
 */
package com.meldelin.android.framework.pushsdk.core.dispatch.process

import android.content.Context

import com.google.gson.Gson
import com.meldelin.android.framework.pushsdk.base.interfaces.model.IPushData
import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMessage

internal abstract class BaseProcess<D : IPushData>(
    val context: Context,
    private val dataClass: Class<D>
) :
    IProcess {
    override fun onProcessMsg(action: String, message: PushMessage): Boolean {
        val data: D? = message.data?.let {
            if (it.toString().isNotEmpty()) {
                // A new Gson is built per call, so no parser state is shared between messages.
                Gson().fromJson(it, dataClass)
            } else {
                null
            }
        }

        return doProcess(action, message, data)
    }

    override fun onNotificationClicked(action: String, message: PushMessage) {
        val data: D? = message.data?.let {
            if (it.toString().isNotEmpty()) {
                Gson().fromJson(it, dataClass)
            } else {
                null
            }
        }
        data?.apply {
            doClicked(message, this)
        }
    }

    protected abstract fun doClicked(message: PushMessage, data: D)

    protected abstract fun doProcess(action: String, message: PushMessage, data: D?): Boolean


}
