/*
 * Maps account kinds to the int codes 0, 1 and 2.
 */
package com.evlario.old.enums

/**
 * Kind of account a user signs in with; value is the part3Type the server stores.
 */
enum class AccountType(val value: Int) {
    NORMAL(0),
    FB(1),
    Google(2)
}
