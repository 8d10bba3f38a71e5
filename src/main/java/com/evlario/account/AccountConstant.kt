/*
 * Holds shared string keys for the account package as compile-time constants.
 */
package com.evlario.account

object AccountConstant {
    const val ITEACHER_ACCOUNT = "i_teacher_account"
    const val KEY_CON_SN = "key_con_sn"
}
