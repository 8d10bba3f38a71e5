/*
 * Holds one user's login profile in a single mutable data class, with test-completion flags,
 * class-type flags, contact details and nested bind and client-info objects, so callers can read
 * or update any field in place.
 */
package com.evlario.foundation.core.api.model.login

import com.evlario.foundation.core.api.model.clientinfo.DisneyInfo
import com.evlario.foundation.core.api.model.clientinfo.ThirdPartyBindInfo

/**
 * Only clientSn must be supplied; every other property has a default, either null, false or zero.
 * Because all properties are constructor vars, equals, hashCode and copy cover every field, token
 * included. Changing a field after the object is placed in a hash-based collection changes its
 * hashCode.
 */
data class TutorUserData(
    var clientSn: String,
    var account: String? = null,
    var bookingDemo: Boolean = false,
    var brandId: Int = 0,
    var birthday: Long? = null,
    var chineseDcgsTestComplete: Boolean = false,
    var chineseLevelTestComplete: Boolean = false,
    var clientIdentity: String? = null,
    var cname: String? = null,
    var contactStatus: Int? = null,
    var customerId: Long = 0,
    var englishDcgsTestComplete: Boolean = false,
    var englishLevel: Int = 0,
    var englishLevelTestComplete: Boolean = false,
    var englishName: String? = null,
    var headIcon: String? = null,
    var identity: Int = 0,
    var leadSn: String? = null,
    var mathDcgsTestComplete: Boolean = false,
    var mathLevelTestComplete: Boolean = false,
    var mgmInvitee: Boolean = false,
    /**
     * 普通中文课
     */
    var normalChineseClassType: Boolean = false,
    var normalEnglishClassType: Boolean = false,
    var normalMathClassType: Boolean = false,
    /**
     * 牛剑英文课
     */
    var oxfordEnglishClassType: Boolean = false,

    var token: String? = null,
    var columbiaClientIdentity: String? = null,

    var countryArea: String? = null,
    var mobile: String? = null,
    var thirdPartyBindInfo: List<ThirdPartyBindInfo>? = null,

    var funUser: FunUserInfo? = null,
    var disneyInfo: DisneyInfo? = null,
)
