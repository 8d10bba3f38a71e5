/*
 * Numeric video clip types: 1 for tutor, 2 for JR.
 */
package com.evlario.old.enums

enum class VideoClipType(val type: Int) {
    TUTOR(1),
    JR(2),
}
