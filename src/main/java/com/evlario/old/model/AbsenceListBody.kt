/*
 * Absence list request. withInvalid defaults to true unless the caller passes false.
 */
package com.evlario.old.model

data class AbsenceListBody(val withInvalid: Boolean = true, var conSn: String)
