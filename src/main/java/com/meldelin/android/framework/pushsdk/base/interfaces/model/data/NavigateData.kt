/*
 * Adds a "uri" field on top of the notification fields; validation is inherited, so a title or
 * text is still required.
 */
package com.meldelin.android.framework.pushsdk.base.interfaces.model.data

import com.google.gson.annotations.SerializedName

/**
 * Data of a "navigate" push: a notification whose tap hands uri to the host's onNavigate.
 */
class NavigateData : NotificationData() {

    @SerializedName("uri") var uri: String? = null

    override fun toString(): String {
        return "NavigateData(uri=$uri) " + super.toString()
    }
}
