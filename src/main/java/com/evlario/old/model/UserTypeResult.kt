/*
 * Extends ConnResult with a nullable data holder wrapping one nullable string.
 */
package com.evlario.old.model

import androidx.annotation.Keep

@Keep
class UserTypeResult : ConnResult() {

    var data: UserTypeData? = null

    @Keep
    class UserTypeData {
        var userType: String? = null

    }

}
