/*
 * Message kinds with fixed integer codes from 0 to 5; changing a code changes which row layout a
 * message gets.
 */
package com.meldelin.iteacher.robot.model

/**
 * The kind of a help-robot chat message; type is its RecyclerView view type.
 */
enum class MessageType(val type: Int) {
    ME(0),
    ROBOT_TXT(1),
    ROBOT_KEY_QUESTION(2),
    ROBOT_STANDARD_ANSWER(3),
    ROBOT_INPUT_QUESTION(4),
    NONE(5)
}
