/*
 * Holds a Gson-parsed reply about homework for a session. Gson writes the wire values into
 * nullable private fields, and the public properties with matching names read them back with a
 * fallback of false, an empty string or zero, so callers never see null. The public properties
 * have no backing fields, so Gson reads and writes only the annotated private ones.
 */
package com.evlario.foundation.core.api.model.homework

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class CheckNewHomeWorkData {
    @SerializedName("doHomeworkTime")
    private var _doHomeworkTime: Long? = null

    @SerializedName("examPaperId")
    private var _examPaperId: String? = null

    @SerializedName("homeworkUrl")
    private var _homeworkUrl: String? = null

    /**
     * Unlike the other values, score has no fallback and is null when the reply omits it or sends
     * null.
     */
    @SerializedName("score")
    var score: BigDecimal? = null

    @SerializedName("scoreUrl")
    private var _scoreUrl: String? = null

    @SerializedName("useNewHomework")
    private var _useNewHomework: Boolean? = false

    @SerializedName("hasDone")
    private var _hasDone: Boolean? = false

    var useNewHomework: Boolean
        set(value) {
            _useNewHomework = value
        }
        get() = _useNewHomework ?: false

    var homeworkUrl: String
        set(value) {
            _homeworkUrl = value
        }
        get() {
            return _homeworkUrl ?: ""
        }

    var hasDone: Boolean
        set(value) {
            _hasDone = value
        }
        get() {
            return if (_hasDone == null) false
            else _hasDone!!
        }

    var scoreUrl: String
        set(value) {
            _scoreUrl = value
        }
        get() {
            return _scoreUrl ?: ""

        }

    var examPaperId: String
        set(value) {
            _examPaperId = value
        }
        get() {
            return if (_examPaperId == null) "" else _examPaperId!!
        }

    var doHomeworkTime: Long
        set(value) {
            _doHomeworkTime = value
        }
        get() {
            return if (_doHomeworkTime == null) 0 else _doHomeworkTime!!

        }

}
