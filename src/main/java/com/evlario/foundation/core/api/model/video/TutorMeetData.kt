/*
 * Models video session data that Gson fills through the @SerializedName keys, so the JSON key
 * names, not the Kotlin property names, define the wire format. The top level holds an external
 * video URL, a video type and a nested VideoInfo block of hosts, server addresses and session and
 * user identifiers. VideoInfo in turn may nest a TalkInfo block. Each integer value sits in a
 * private nullable backing field behind a non-null property that reads 0 when the stored value is
 * null. Most VideoInfo values stay strings, so no parsing happens here.
 */
package com.evlario.foundation.core.api.model.video

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry

class TutorMeetData : BaseEntry() {

    @SerializedName("externalVideoUrl")
    var externalVideoUrl: String? = null

    /**
     * Gson can write a JSON null into this boxed field, so it is nullable and private; read and
     * write it only through videoType.
     */
    @SerializedName("videoType")
    private var _videoType: Int? = 0
    /**
     * The getter maps a stored null to 0, so callers always get an Int; for example
     * {"videoType":null} gives videoType == 0.
     */
    var videoType: Int
        get() = _videoType ?: 0
        set(value) {
            _videoType = value
        }

    @SerializedName("videoInfo")
    var videoInfo: VideoInfo? = null


    /**
     * 从业务端拿到的视频信息
     */
    class VideoInfo {

        /**
         * Gson matches keys case-sensitively, so only "fileName" fills this field, not "filename".
         */
        @SerializedName("fileName")
        var fileName: String? = null

        // PlaybackWebHostName
        @SerializedName("playbackWebHostName")
        var playbackWebHostName: String? = null

        // SessionRoomId
        @SerializedName("sessionRoomId")
        var sessionRoomId: String? = null

        // origInternalServerIP
        @SerializedName("origInternalServerIP")
        var origInternalServerIP: String? = null

        // audioSampleRate
        @SerializedName("audioSampleRate")
        var audioSampleRate: String? = null

        // classStartMin
        @SerializedName("classStartMin")
        var classStartMin: String? = null

        // compStatus
        @SerializedName("compStatus")
        var compStatus: String? = null

        // materialHost
        @SerializedName("materialHost")
        var materialHost: String? = null

        // sessionSn
        @SerializedName("sessionSn")
        var sessionSn: String? = null

        // origServerIP
        @SerializedName("origServerIP")
        var origServerIP: String? = null

        // clientSn
        @SerializedName("clientSn")
        var clientSn: String? = null

        // webApiHost
        @SerializedName("webApiHost")
        var webApiHost: String? = null

        // sessionRoomType
        @SerializedName("sessionRoomType")
        var sessionRoomType: String? = null

        // internalServerIP
        @SerializedName("internalServerIP")
        var internalServerIP: String? = null

        // server
        @SerializedName("server")
        var server: String? = null

        // userId
        @SerializedName("userId")
        var userId: String? = null

        // userType
        @SerializedName("userType")
        private var _userType: Int? = 0
        /**
         * Uses the same null-to-zero fallback as videoType, here over _userType.
         */
        var userType: Int
            get() = _userType ?: 0
            set(value) {
                _userType = value
            }

        // webHostName
        @SerializedName("webHostName")
        var webHostName: String? = null

        // proxyExternalServerIP
        @SerializedName("proxyExternalServerIP")
        var proxyExternalServerIP: String? = null

        // userSn
        @SerializedName("userSn")
        var userSn: String? = null

        // webAuthHost
        @SerializedName("webAuthHost")
        var webAuthHost: String? = null

        // tutorSessionHost
        @SerializedName("tutorSessionHost")
        var tutorSessionHost: String? = null

        // userName
        @SerializedName("userName")
        var userName: String? = null

        // materialSn
        @SerializedName("materialSn")
        var materialSn: String? = null

        // tutorConsoleHost
        @SerializedName("tutorConsoleHost")
        var tutorConsoleHost: String? = null

        // TutorMeetVersion
        @SerializedName("tutormeetVersion")
        private var _tutormeetVersion: Int? = 0
        /**
         * Reads 0 when tutormeetVersion is null in the JSON, as userType does.
         */
        var tutormeetVersion: Int
            get() = _tutormeetVersion ?: 0
            set(value) {
                _tutormeetVersion = value
            }

        // Tutor App Console Host
        @SerializedName("tutorConsoleAppHost")
        var tutorConsoleAppHost: String? = null

        /**
         * The property name differs from the wire key, so renaming talkInfo does not change which
         * JSON key Gson reads.
         */
        @SerializedName("talkMobile")
        var talkInfo: TalkInfo? = null
    }

    /**
     * Declared nested rather than inner, so Gson can build it without a TutorMeetData instance;
     * here it is reached only through VideoInfo.talkInfo.
     */
    class TalkInfo {
        @SerializedName("domain")
        var domain: String? = null

        @SerializedName("serial")
        var serial: String? = null

        @SerializedName("roomType")
        private var _roomType: Int? = 0
        /**
         * Falls back to 0 when roomType is null, like the other Int properties.
         */
        var roomType: Int
            get() = _roomType ?: 0
            set(value) {
                _roomType = value
            }

        @SerializedName("recordTitle")
        var recordTitle: String? = null

        @SerializedName("url")
        var url: String? = null
    }
}
