/*
 * Data class of ten nullable fields, all null by default, so any subset can be passed by name;
 * areaId is the only Int, and the rest are strings.
 */
package com.evlario.old.model

data class SessionInfoBody(
        var conSn: String? = null,
        var email: String? = null,
        var status: String? = null,
        var conName: String? = null,
        var conFirstName: String? = null,
        var conLastName: String? = null,
        var username: String? = null,
        var photoPath: String? = null,
        var areaId : Int?=null,
        var area : String? = null
)
