/*
 * Maps the chosen interview kind to its int code 1 or 2.
 */
package com.evlario.old.enums

/**
 * The interview a candidate chose: the recorded auto interview or a live talk with a recruiter.
 */
enum class InterviewType(val type: Int) {
    AUTO(1),
    SPEAK_RECRUITER(2)
}
