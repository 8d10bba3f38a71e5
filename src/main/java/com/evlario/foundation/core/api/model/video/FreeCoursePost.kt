/*
 * Gson-mapped body holding a customization flag, a ratio string and a folder string.
 */
package com.evlario.foundation.core.api.model.video

import com.google.gson.annotations.SerializedName

class FreeCoursePost {
    /**
     * Gson fills this nullable backing field directly, so a JSON null can land here, while the
     * public property reads null as false.
     */
    @SerializedName("generateCustomization")
    private var _generateCustomization: Boolean? = false
    var generateCustomization: Boolean
        get() = _generateCustomization ?: false
        set(value) {
            _generateCustomization = value
        }

    @SerializedName("ratio")
    var ratio: String? = null

    @SerializedName("extraFolder")
    var extraFolder: String? = null
}
