/*
 * Response wrapper whose nullable data carries material URLs.
 */
package com.evlario.old.model

import java.io.Serializable

class MaterialData {
    var data: DataBean? = null
    class DataBean:Serializable{
        var materialUrl: MutableList<String>? = null
        /**
         * Counts the URLs and gives 0 when the list is null.
         */
        val materialNum get() = materialUrl?.size?:0
    }
}
