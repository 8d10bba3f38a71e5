/*
 * Login response fields; all are nullable except status, which defaults to 0 when it is absent.
 */
package com.evlario.old.model

data class InterviewLoginResult(
    var respStatus: Int? = null,
    var userName: String? = null,
    var userEmail: String? = null,
    var userRole: String? = null,
    var userId: String? = null,
    var token: String? = null,
    var status:Int = 0,
    var approveauthFlag:Int? = null
)
