package com.evlario.foundation.core.api.extension

/**
 * Connection hosts and session fields for a class; every field but clientSn is nullable.
 */
interface ITmClassInfo {
    var materialHost: String?
    var tutormeetHost: String?
    var tutorSessionHost: String?
    var webProtocol: String?
    var webAuthHost: String?
    var playbackWebHostName: String?
    var tutorConsoleAppHost: String?
    var sessionRoomId: String? // SessionDetail.SessionRoomId
    var audioSampleRate: String?
    var sessionSn: String?
    var randStr: String?
    var compStatus: String? // CompleteStatus
    var sessionRoomType: String?
    var clientSn: Long // AC Session ClientSn
    /**
     * Per the note, classType takes values such as all, mix or person.
     */
    var classType: String? // max　env of　class-Type, all ,mix, person
    var consultantName: String? // previous consultant name
}
