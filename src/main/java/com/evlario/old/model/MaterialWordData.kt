/*
 * Serializable holder of session material details; the session period defaults to 45.
 */
package com.evlario.old.model

import java.io.Serializable

class MaterialWordData : Serializable {
    var materialSn: String? = null
    var sessionType: Int = 0
    var sessionPeriod: Int = 45
    var isJR: Boolean = false
    var SessionSn: String? = null
    var startTime: String? = null
    var level: String? = null
    /**
     * Independent of sessionPeriod: setting one leaves the other unchanged, so callers must keep
     * both in step.
     */
    var sessionPeriodStr: String = "45"
}
