/*
 * Extends ConnReq with one nullable string field, null until assigned.
 */
package com.evlario.old.model

import androidx.annotation.Keep

@Keep
class UrgentDetailsBody : ConnReq() {
    var conSnEncry: String? = null

}
