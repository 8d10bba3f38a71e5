/*
 * Gson model for the response to a request to enter a room. Scalar flags use a nullable backing
 * field that carries the JSON key, with a non-null public accessor, so a missing or JSON-null
 * value reads as a default. The nested class-info blocks are separate nullable objects, and only
 * TmClassInfo implements ITmClassInfo. Nothing here decides which block is filled, so callers must
 * null-check all three.
 */
package com.evlario.foundation.core.api.model.classroom

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.ITmClassInfo
import com.evlario.foundation.core.bean.BaseEntry

class EnterGeneralRoomData(): BaseEntry() {

    /**
     * Gson writes into this nullable field, so an absent key or an explicit null is stored as null
     * instead of failing, and canEnter then reads it as false.
     */
    @SerializedName("canEnter")
    private var _canEnter: Boolean? = false
    var canEnter: Boolean
        get() = _canEnter ?: false
        set(value){
            _canEnter = value
        }

    @SerializedName("platform")
    private var _platform: Int? = 0
    var platform: Int
        get() = _platform ?: 0
        set(value){
            _platform = value
        }

    /**
     * Each of the three info blocks stays null when its key is missing from the JSON.
     */
    @SerializedName("talkClassInfo")
    var talkClassInfo: TalkClassInfo? = null

    @SerializedName("tmClassInfo")
    var tmClassInfo: TmClassInfo? = null

    @SerializedName("tmplusClassInfo")
    var tmplusClassInfo: TmPlusClassInfo? = null

    /**
     * Most members are nullable strings that override ITmClassInfo directly, while clientSn goes
     * through a backing field so that it can be a non-null Long.
     */
    class TmClassInfo : ITmClassInfo{

        @SerializedName("audioSampleRate")
        override var audioSampleRate: String? = null

        @SerializedName("classType")
        override var classType: String? = null

        /**
         * Starts at 0L, but JSON can still set it to null; the clientSn getter turns that into 0.
         */
        @SerializedName("clientSn")
        private var _clientSn: Long? = 0L

        @SerializedName("compStatus")
        override var compStatus: String? = null

        @SerializedName("materialHost")
        override var materialHost: String? = null

        @SerializedName("playbackWebHostName")
        override var playbackWebHostName: String? = null

        @SerializedName("randStr")
        override var randStr: String? = null

        @SerializedName("sessionRoomId")
        override var sessionRoomId: String? = null

        @SerializedName("sessionRoomType")
        override var sessionRoomType: String? = null

        @SerializedName("sessionSn")
        override var sessionSn: String? = null

        @SerializedName("tutorConsoleAppHost")
        override var tutorConsoleAppHost: String? = null

        @SerializedName("tutorSessionHost")
        override var tutorSessionHost: String? = null

        @SerializedName("tutormeetHost")
        override var tutormeetHost: String? = null

        @SerializedName("webAuthHost")
        override var webAuthHost: String? = null

        @SerializedName("webProtocol")
        override var webProtocol: String? = null

        override var clientSn: Long
            get() = _clientSn ?: 0L
            set(value) {
                _clientSn = value
            }

        override var consultantName: String? = ""
    }

    class TmPlusClassInfo{

        /**
         * Unlike in TmClassInfo, this field starts as null, but clientSn still reads 0 whenever it
         * is null.
         */
        @SerializedName("clientSn")
        private var _clientSn: Long? = null
        var clientSn: Long
            get() = _clientSn ?: 0L
            set(value){_clientSn=value}

        @SerializedName("sessionRoomType")
        var sessionRoomType: String? = null

        @SerializedName("sessionSn")
        var sessionSn: String? = null

        @SerializedName("token")
        var token: String? = null
    }

    /**
     * Uses the same clientSn fallback to 0 as the other two info classes.
     */
    class TalkClassInfo{

        @SerializedName("clientSn")
        private var _clientSn: Long? = null
        var clientSn: Long
            get() = _clientSn ?: 0L
            set(value){_clientSn=value}

        @SerializedName("password")
        var password: String? = null

        @SerializedName("serial")
        var serial: String? = null

        @SerializedName("sessionRoomType")
        var sessionRoomType: String? = null

        @SerializedName("sessionSn")
        var sessionSn: String? = null
    }
}
