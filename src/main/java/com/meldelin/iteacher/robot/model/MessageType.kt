package com.meldelin.iteacher.robot.model

/**
 * The kind of a robot chat message; type is the list's view type for its row.
 */
enum class MessageType(val type: Int) {
    NONE(0),
    ME(1),
    ROBOT_TXT(2),
    ROBOT_KEY_QUESTION(3),
    ROBOT_STANDARD_ANSWER(4),
    ROBOT_INPUT_QUESTION(5)
}
