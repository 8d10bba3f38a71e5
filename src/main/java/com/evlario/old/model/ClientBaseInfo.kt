/*
 * Serializable data class of client details with every property nullable and defaulting to null.
 */
package com.evlario.old.model

import java.io.Serializable

/**
 * Java serialization of a non-null englishDcgs also needs EnglishDcgs to be Serializable.
 */
data class ClientBaseInfo(
    var simpleName: String? = null,
    var ageRange: String? = null,
    var levelName: String? = null,
    var gender: Int? = null,
    var totalSessions: Int? = null,
    var togetherSessions: Int? = null,
    var clientSn: Long? = null,
    var englishDcgs: EnglishDcgs? = null
) : Serializable
