/*
 * Request body naming a client and session, with class type and level; all fields default to null.
 */
package com.evlario.old.model

data class GetClientBody(
    var classType: Int? = null,
    var clientSn: Long? = null,
    var level: Int? = null,
    var sessionSn: String? = null
): NewTokenReq()
