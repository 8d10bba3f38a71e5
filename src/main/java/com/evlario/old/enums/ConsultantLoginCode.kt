/*
 * Names five numeric error codes so callers compare against code rather than bare literals.
 */
package com.evlario.old.enums

/**
 * Error codes of the consultant login and session checks.
 */
enum class ConsultantLoginCode(val code: Int) {
    PASSWORD_ERROR(50001),
    TC_ERROR(50002),
    VERIFY_CODE_ERROR(50003),
    SESSION_ERROR(50006),
    SESSION_TIMEOUT(50007)
}
