/*
 * Gson-mapped detail record for a video session, extending BaseEntry. It holds protocol, host
 * names, server addresses, material and session serials, user identity and room and audio
 * settings. Most of these are nullable strings. videoType and userType are bound to nullable
 * private backing fields and exposed through non-null Int properties that read null as 0.
 */
package com.evlario.foundation.core.api.model.video

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry

class FreeVideoDetailData : BaseEntry() {

    @SerializedName("materialHost")
    var materialHost: String? = null

    @SerializedName("compStatus")
    var compStatus: String? = null

    @SerializedName("classStartMin")
    var classStartMin: String? = null

    @SerializedName("fileName")
    var fileName: String? = null

    @SerializedName("internalServerIP")
    var internalServerIP: String? = null

    @SerializedName("playbackWebHostName")
    var playbackWebHostName: String? = null

    @SerializedName("server")
    var server: String? = null

    /**
     * Gson sets this field by reflection. With {"videoType": null} the field becomes null and
     * videoType reads 0 instead of throwing.
     */
    @SerializedName("videoType")
    private var _videoType: Int? = 0
    var videoType: Int
        get() {
            return _videoType ?: 0
        }
        set(value) {
            _videoType = value
        }

    @SerializedName("webApiHost")
    var webApiHost: String? = null

    @SerializedName("webAuthHost")
    var webAuthHost: String? = null

    @SerializedName("webHostName")
    var webHostName: String? = null

    @SerializedName("webProtocol")
    var webProtocol: String? = null

    @SerializedName("materialSn")
    var materialSn: String? = null

    @SerializedName("noConvertedMaterialSn")
    var noConvertedMaterialSn: String? = null

    @SerializedName("sessionSn")
    var sessionSn: String? = null

    @SerializedName("sessionRoomId")
    var sessionRoomId: String? = null

    @SerializedName("sessionRoomType")
    var sessionRoomType: String? = null

    /**
     * Same pattern as videoType: userType reads 0 when the JSON supplies null.
     */
    @SerializedName("userType")
    private var _userType: Int? = 0

    var userType: Int
        get() = _userType ?: 0
        set(value) {
            _userType = value
        }


    @SerializedName("userSn")
    var userSn: String? = null

    @SerializedName("userName")
    var userName: String? = null

    @SerializedName("roomType")
    var roomType: String? = null

    @SerializedName("audioSampleRate")
    var audioSampleRate: String? = null

    @SerializedName("videoComposerServer")
    var videoComposerServer: String? = null


    /**
     * origInternalServerIP, proxyExternalServerIP and origServerIP are kept beside
     * internalServerIP and server. Nothing in this class chooses between them.
     */
    @SerializedName("origInternalServerIP")
    var origInternalServerIP: String? = null


    @SerializedName("proxyExternalServerIP")
    var proxyExternalServerIP: String? = null

    @SerializedName("tutorConsoleAppHost")
    var tutorConsoleAppHost: String? = null

    @SerializedName("tutorConsoleHost")
    var tutorConsoleHost: String? = null

    @SerializedName("tutorSessionHost")
    var tutorSessionHost: String? = null

    @SerializedName("origServerIP")
    var origServerIP: String? = null
}
