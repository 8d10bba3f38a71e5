/*
 * Request body that identifies the app by id, version name and version code for the settings
 * lookup.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * Asks for the settings of this app version.
 */
@Keep
class AppConfigBody {
    var appId: String? = null
    var versionName: String? = null
    var versionCode: Int = 0
}
