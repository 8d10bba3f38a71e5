/*
 * Upload names, each holding the title string used for its video.
 */
package com.evlario.old.enums

enum class UploadFileName(var nameStr: String) {
    ADULT("Adult Profile Video"),
    JR("JR Profile Video"),
}
