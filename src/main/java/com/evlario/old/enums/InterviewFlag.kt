/*
 * Maps the int flag 0, 1 or 2 to which interview choices are allowed.
 */
package com.evlario.old.enums

/**
 * Which interviews a candidate may choose (UserStatusResult.interviewFlag): both, only the
 * recorded auto interview, or only the live interview on a PC.
 */
enum class InterviewFlag(val value: Int) {
    ALL(0),
    OnlyAuto(1),
    OnlyPC(2)
}
