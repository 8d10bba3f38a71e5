/*
 * Holds a share request of a content id, an sid and a type, with factories that fill the type from
 * one of three fixed tags.
 */
package com.evlario.foundation.core.api.model.common

import kotlin.jvm.JvmStatic

class ShareRequest(
    var cid: String? = null,
    var sid: Int? = null,
    var type: String? = null,
) {
    companion object {

        const val TEXT = "TEXT"
        const val SPEECH = "SPEECH"
        const val EXAM = "EXAM"

        /**
         * Passes type through unchecked, so any string or null is kept; the other factories fix it
         * to TEXT, SPEECH or EXAM.
         */
        @JvmStatic
        fun create(cid: String?,sid: Int?, type: String?): ShareRequest {
            return ShareRequest(
                cid, sid, type
            )
        }

        @JvmStatic
        fun createTextShare(cid: String?, sid: Int?): ShareRequest {
            return ShareRequest(
                cid, sid, TEXT
            )
        }

        @JvmStatic
        fun createSpeechShare(cid: String?, sid: Int?): ShareRequest {
            return ShareRequest(
                cid, sid, SPEECH
            )
        }

        @JvmStatic
        fun createExamShare(cid: String?, sid: Int?): ShareRequest {
            return ShareRequest(
                cid, sid, EXAM
            )
        }
    }
}
