/*
 * Models a request body: an InterviewBaseBody subclass wrapping one optional Body of nullable
 * profile fields.
 */
package com.evlario.old.model

/**
 * Data-class equals, hashCode, toString and copy use only data, ignoring anything inherited from
 * InterviewBaseBody.
 */
data class CreateProfileBody(
    var data: Body? = null
) : InterviewBaseBody() {
    /**
     * All fields default to null so any subset can be set; gender, offlineExperience,
     * nationalityCode, locationCode and stateCode are Int, the rest String.
     */
    data class Body(
        var userId: String? = null,
        var email: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var gender: Int? = null,
        var birthday: String? = null,
        var nationality: String? = null,
        var nationalityCode: Int? = null,
        var location: String? = null,
        var locationCode: Int? = null,
        var teachingPreference: String? = null,
        var highestEducation: String? = null,
        var offlineExperience: Int? = null,
        var hasCertificate: String? = null,
        var certificateName: String? = null,
        var mgmCode: String? = null,
        var yearsExperience: String? = null,
        var knowChannel: String? = null,
        var phoneCountryCode: String? = null,
        var userPhone: String? = null,
        var states: String? = null,
        var industry: String? = null,
        var position: String? = null,
        var workPermit: String? = null,
        var speakChinese: String? = null,
        var stateCode: Int? = null

    )
}
