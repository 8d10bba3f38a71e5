/*
 * Maps the login method to its int code 0, 1 or 2.
 */
package com.evlario.old.enums

/**
 * How the interview login was made: with a password, with a third-party account, or binding one.
 */
enum class LoginType(val type: Int) {
    NORMAL(0),
    THIRD_LOGIN(1),
    THIRD_BIND(2)
}
