/*
 * Gson model holding a single countId, which serves as both its diff identity and its diff
 * content; countId defaults to 0 when absent.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData

class SwitchRoleData : IDiffData {
    @SerializedName("countId")
    var countId: Int = 0

    override val diffId: Any get() {
       return countId
    }


    override val diffContent: Any get() {
        return countId
    }

}
