/*
 * Handler contract: onProcessMsg returns whether the message was handled; onNotificationClicked
 * reacts to a tap.
 */
package com.meldelin.android.framework.pushsdk.core.dispatch.process

import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMessage

internal interface IProcess {
    fun onProcessMsg(action: String, message: PushMessage) : Boolean

    fun onNotificationClicked(action: String, message: PushMessage)
}
