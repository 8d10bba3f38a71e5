/*
 * Only the two video codes are constants here; each value is passed as the integer uploadType.
 */
package com.evlario.old.enums

/**
 * The uploadType sent with a profile file. Photos go as 1 (graduation certificate), 3 (ID),
 * 4 (adult photo) and 5 (JR photo); the two profile videos follow them.
 */
enum class UploadFileType(val type: Int) {
    VIDEO_CLIP(6),
    VIDEO_CLIP_JR(7),
}
