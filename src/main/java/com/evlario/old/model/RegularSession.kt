/*
 * Nested data classes hold session statistics: totals, rating averages kept as strings, and
 * sessions whose per-client ratings carry five tagged complaint and compliment lists.
 */
package com.evlario.old.model

/**
 * feedbackReportStat and sessionList have no defaults, so every construction must pass them, even
 * as null.
 */
data class RegularSession(
    var totalSession: Int?=null,
    var totalStudent: Int?=null,
    var feedbackReportStat:ReportStat?,
    var sessionList: List<Session>?
){

    data class ReportStat(
        var avgRatingStr: String?=null,
        var allAvgRatingStr: String?=null,
        var last50AvgRatingStr: String?=null
    )

    data class Session(
        var classDateTime: String?=null,
        var studentCount: Int?=null,
        var sessionType: String?=null,
        var clientRatingInfoList: List<RatingInfo>?
    )

    /**
     * The flags default to false but stay nullable, so readers must handle null separately from
     * false.
     */
    data class RatingInfo(
        var isOpen: Boolean?=false,
        var cname: String?=null,
        var rating: String?=null,
        var suggestion: String?=null,
        var suggestionTranslate: String?=null,
        var needExpandSuggestion:Boolean?=false,
        var needExpandCompliment:Boolean?=false,
        var compliment: String?=null,
        var complimentTranslate: String?=null,
        var feedBackLabel: FeedbackLabel?=null
    )

    data class FeedbackLabel(
        var connectionStatus: Tags?=null,
        var teachingAttitude: Tags?=null,
        var teachingTechnique: Tags?=null,
        var timeAllocation: Tags?=null,
        var speakingSpeed: Tags?=null
    )

    /**
     * Arrays make the generated equals and hashCode compare by reference, not contents.
     */
    data class Tags(
        var complaintList: Array<String>?=null,
        var complimentList: Array<String>?=null
    )
}
