/*
 * Holds a status record whose every field is nullable and defaults to null, so an instance can be
 * built with no arguments and filled in part.
 */
package com.evlario.old.model

import androidx.annotation.Keep

@Keep
data class UserStatusResult(
    var interviewTime: String? = null,
    var timeZoneId: String? = null,
    var phaseName: String? = null,
    var statusName: String? = null,
    var recomandCode: String? = null,
    var agreementPageUrl: String? = null,
    var flowPhaseCode: Int? = null,
    var questionStatus: Int? = null,
    var statusCode: Int? = null,
    var queueStatus: Int? = null,
    var trImportFlag: Int? = null,
    var interviewFlag: Int? = null,
    var videoNum: Int? = null,
    var generalNum: Int? = null,
    var agreementTemplateId: Int? = null,
    var candidateInfo: CandidateInfo? = null
) {
    /**
     * Nested record with no defaults, so each of its nine nullable values must be passed when it
     * is constructed directly.
     */
    @Keep
    data class CandidateInfo(
        var interviewType: Int?,
        var location: String?,
        var email: String?,
        var address: String?,
        var fullName: String?,
        var firstName: String?,
        var states: String?,
        var stateCode: String?,
        var locationCode: Int?
    )
}
