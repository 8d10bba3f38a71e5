/*
 * Adds a nested object holding the stored file's path to the common answer fields.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * The answer of a photo upload: where the server keeps the file.
 */
@Keep
class UploadLoadidResult : ConnResult() {
    var data: LoadData? = null

    @Keep
    class LoadData {
        var path: String? = null
    }
}
