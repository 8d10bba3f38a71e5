/*
 * Request body identifying a class session by its type, status, duration, lobby, material and
 * session fields.
 */
package com.evlario.old.model

/**
 * Every field is nullable and defaults to null, so callers may set any subset.
 */
data class GetClassBody(
    var classType: Int? = null,
    var compStatus: String? = null,
    var duration: Int? = null,
    var lobbySn: Int? = null,
    var materialId: Long? = null,
    var sessionKindSn: Int? = null,
    var sessionLocation: Int? = null,
    var sessionSn: String? = null,
    var sst: Int? = null
): NewTokenReq()
