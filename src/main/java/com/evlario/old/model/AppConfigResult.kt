/*
 * Adds the settings payload, null when absent, to the common answer fields.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * The settings of this app version.
 */
@Keep
class AppConfigResult : ConnResult() {
    var data: AppConfigData? = null
}
