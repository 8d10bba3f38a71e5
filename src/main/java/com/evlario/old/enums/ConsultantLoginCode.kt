package com.evlario.old.enums

/**
 * Error codes of the consultant login and session checks.
 */
enum class ConsultantLoginCode(val code: Int) {
    PASSWORD_ERROR(1001),
    TC_ERROR(1002),
    VERIFY_CODE_ERROR(1003),
    SESSION_ERROR(1004),
    SESSION_TIMEOUT(1005)
}
