/*
 * Contract details; every field is nullable without defaults, so each must be passed explicitly,
 * even null.
 */
package com.evlario.old.model

data class ContractResult(
    var sentDate: String?,
    var currency: String?,
    var fullAddress: String?,
    var email: String?,
    var min45Pay: Double?,
    var min25Pay: Double?,
    var fiftySessionBonus: Double?,
    var fullAttendanceBonus: Double?,
    var fullName: String?,
    var templateId: Int?
)
