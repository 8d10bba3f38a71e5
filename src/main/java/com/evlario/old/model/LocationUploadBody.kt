/*
 * Request body pairing conSn with the coordinates; both coordinates default to 0.0 when unset.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * The device's location sent to the server.
 */
@Keep
class LocationUploadBody {
    var conSn: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
