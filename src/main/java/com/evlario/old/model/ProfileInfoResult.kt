/*
 * Holds a profile response as plain mutable holders, with Data grouping contact fields, one
 * BasicInfo, one SchoolInfo and lists of certificate, identity and attachment entries. Non-null
 * String fields start as empty strings. Nested sections and lists start as null, so a reader can
 * tell an absent section from an empty one.
 */
package com.evlario.old.model

import java.io.Serializable

/**
 * Every nested class below also implements Serializable, so nothing inside data blocks serializing
 * this object.
 */
class ProfileInfoResult : ConnResult(), Serializable {
    var data: Data? = null

    /**
     * Data is Serializable, so a result whose data is set can be serialized as a whole.
     */
    class Data : Serializable {
        var cellPhone = ""
        var firstLanguage = ""
        var homeAddr = ""
        var locationCity = ""
        var basicInfo: BasicInfo? = null
        var schoolInfo: SchoolInfo? = null
        var teachingCertificates: List<TeachingCertificates>? = null
        var identifyInfos: List<IdentifyInfos>? = null
        var attachments: List<Attachment>? = null
    }

    /**
     * BasicInfo is also Serializable; it is reached only through Data.
     */
    class BasicInfo : Serializable {
        var fname = ""
        var lname = ""
        var gender = ""
        var email = ""
        var location = ""
        var dateOfBirth = ""
        var nationality = ""
        var livingAddr = ""
        var conSn = ""
    }

    class SchoolInfo : Serializable {
        /**
         * Defaults to -1, so an unset level differs from a set 0.
         */
        var highestLevelEdu = -1
        var schoolName = ""
        var schoolType = ""
        var schoolDegree = ""
        var schoolMajor = ""
        var schoolLocation = ""
        var schoolStartEndYear = ""
        var graduationCertificateUrl = ""
    }

    class TeachingCertificates : Serializable {
        var fullName = ""
        var level = ""
        var email = ""
        /**
         * Defaults to 0, while IdentifyInfos.status below is nullable and starts as null.
         */
        var certificateStatus = 0
        var disapprovedReason = ""
        var id = ""
        var tcNum = ""
        var issuingAuthority = ""
        var issueDate = ""
        var tcName = ""
        var tcUrl = ""
    }

    class IdentifyInfos : Serializable {
        var status: Int? = null
        var idName = ""
        var idNumber = ""
        var id = ""
        var idUrl = ""
    }

    class Attachment : Serializable {
        /**
         * These fields are nullable but start as "" and 0, so null appears only when assigned.
         */
        var briefSelfIntr: String? = ""
        var videoClip: String? = ""
        var type: Int? = 0
    }

}
