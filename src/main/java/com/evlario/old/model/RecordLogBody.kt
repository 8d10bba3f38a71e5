/*
 * Body with required session_id and user_query; the feedback fields are optional and default to
 * null.
 */
package com.evlario.old.model

data class RecordLogBody(
    var session_id: String,
    var user_query: String,
    var feedBack: String? = null,
    var feedBackMsg: String? = null,
    var dialogFlag: Boolean? = null
)
