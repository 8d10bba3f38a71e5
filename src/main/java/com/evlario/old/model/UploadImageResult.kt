/*
 * Adds a non-null data string, empty by default, to ConnResult.
 */
package com.evlario.old.model

class UploadImageResult : ConnResult() {
    var data: String = ""
}
