/*
 * Gson-mapped fields of a notification push; validate accepts the data when the title or the
 * content is non-empty. The class is open so subtypes such as NavigateData can add fields.
 */
package com.meldelin.android.framework.pushsdk.base.interfaces.model.data

import com.google.gson.annotations.SerializedName
import com.meldelin.android.framework.pushsdk.base.interfaces.IValidate
import com.meldelin.android.framework.pushsdk.base.interfaces.model.IPushData

/**
 * Data of a "notification" push: a title and text, with an optional picture shown expanded.
 */
open class NotificationData : IPushData, IValidate {

    /**
     * All fields are nullable with null defaults, so keys missing from the JSON leave them null.
     */
    @SerializedName("title") var title: String? = null

    @SerializedName("content") var content: String? = null

    @SerializedName("imgLink") var imgLink: String? = null

    /**
     * A notification needs a title or a text to show.
     */
    override fun validate(): Boolean = !title.isNullOrEmpty() || !content.isNullOrEmpty()

    /**
     * Subclasses put their own fields first and append this text.
     */
    override fun toString(): String {
        return "NotificationData(title=$title, content=$content, imgLink=$imgLink)"
    }
}
