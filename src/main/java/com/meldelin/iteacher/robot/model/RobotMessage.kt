/*
 * Holds a message's type and untyped content; messageTime defaults to construction-time epoch
 * milliseconds.
 */
package com.meldelin.iteacher.robot.model

data class RobotMessage(
    var messageType: MessageType,
    var messageContent: Any,
    var keyword: String? = null,
    var open: Boolean = false,
    var messageTime: Long = System.currentTimeMillis()
)
