package com.evlario.old.model

/**
 * 时区
 */
data class TimeZone(var zoneTimeId: String?,var codeTime: String?)
