/*
 * Carries the notification type whose messages are now all read.
 */
package com.meldelin.iteacher.main.message

class ReadAllMsgEvent {
    var msgId: Int? = -1

    constructor(id: Int) {
        msgId = id
    }
}
