/*
 * Request body extending ConnReq with one extra field, decodeConSn, which is null by default.
 */
package com.evlario.old.model

class ProfileInfoBody : ConnReq() {
    var decodeConSn: String? = null
}
