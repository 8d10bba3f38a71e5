/*
 * Extends ConnResult with a nullable list of country code entries.
 */
package com.evlario.old.model

import java.io.Serializable

class SelectNationCountryCodeResult : ConnResult() {
    var data :List<TelCodeData> ?= null

    /**
     * Each field except head defaults to an empty string rather than null; head alone is nullable.
     */
    class TelCodeData :Serializable
    {
        var nationCode:String = ""
        var enName = ""
        var zhCnName = ""
        var nationValue = ""
        var nationName = ""
        var head: String ? = null
    }
}
