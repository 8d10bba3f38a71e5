/*
 * Gson-mapped response with bound emails, a rejection message and a mobile bind type.
 */
package com.evlario.foundation.core.api.model.login

import com.google.gson.annotations.SerializedName

class BindEmailData {
    @SerializedName("emailList")
    private var _bindEmailList: ArrayList<EmailData>? = ArrayList()
    /**
     * A null backing field reads as a new empty list that is not stored, so only the setter
     * replaces the held list.
     */
    var bindEmailList: ArrayList<EmailData>
        get() = _bindEmailList ?: ArrayList()
        set(value) { _bindEmailList = value }

    @SerializedName("rejectMsg")
    var rejectMsg: String? = null
    @SerializedName("mobileBindType")
    var mobileBindType: String? = null
    class EmailData {
        @SerializedName("email")
        var email: String? = null
    }
}
