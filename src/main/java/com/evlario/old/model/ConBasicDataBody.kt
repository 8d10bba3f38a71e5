/*
 * Request body adding a nullable Data string to BaseReqBody.
 */
package com.evlario.old.model

class ConBasicDataBody : BaseReqBody() {
    var Data: String? = null
}
