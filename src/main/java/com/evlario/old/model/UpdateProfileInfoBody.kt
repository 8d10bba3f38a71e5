/*
 * Groups profile update fields into one body: a type string, nested basic, school and attachment
 * classes, lists of identity entries and teaching certificates, and loose contact and location
 * strings. Every field is nullable and starts null, so only the fields that are set carry values.
 */
package com.evlario.old.model

import java.util.ArrayList

class UpdateProfileInfoBody {

    var profileUpdateType: String? = null
    var basicInfo: BasicInfo? = null
    var cellPhone: String? = null
    var firstLanguage: String? = null
    var homeAddr: String? = null
    var locationCity: String? = null
    var schoolInfo: SchoolInfo? = null
    /**
     * java.util.ArrayList is the same class that Kotlin's ArrayList aliases on the JVM.
     */
    var identifyInfos: ArrayList<IdentifyInfos>? = null
    /**
     * Reuses the certificate type nested in ProfileInfoResult rather than declaring one here.
     */
    var teachingCertificates: ArrayList<ProfileInfoResult.TeachingCertificates>? = null
    var attachments: Attachment? = null

    class BasicInfo {
        var conSn: String? = null
        var dateOfBirth: String? = null
        var email: String? = null
        var fname: String? = null
        var gender: String? = null
        var lname: String? = null
        var location: String? = null
        var nationality: String? = null
    }

    class SchoolInfo {
        var graduationCertificateUrl: String? = null
        var schoolDegree: String? = null
        var schoolLocation: String? = null
        var schoolMajor: String? = null
        var schoolName: String? = null
        var schoolStartEndYear: String? = null
        var schoolType: String? = null
        var highestLevelEdu: String? = null
    }

    class IdentifyInfos {
        var id: String? = null
        var idUrl: String? = null
        var idName: String? = null
        var idNumber: String? = null
    }

    class Attachment {
        var type: Int? = null
        var briefSelfIntr: String? = null
    }
}
