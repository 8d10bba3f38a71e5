/*
 * Models a homework record parsed by Gson, with its list of QuestionsEntity items nested inside.
 * Numeric and flag values sit in nullable private fields that carry the JSON names, and public
 * properties with matching names return them with null replaced by 0, 0L or false. The string
 * fields and the questions list stay nullable. Setters write straight to the private fields, so a
 * value set in code is the one Gson writes out, and both classes are Serializable.
 */
package com.evlario.foundation.core.api.model.homework

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry
import com.evlario.foundation.core.bean.entry.GreenDayEntry
import java.io.Serializable

class HomeworkEntry : BaseEntry(), Serializable {
    @SerializedName("materialSn")
    var materialSn: String? = null

    @SerializedName("questions")
    var questions: List<QuestionsEntity>? = null

    @SerializedName("score")
    var score: String? = null

    @SerializedName("sessionSn")
    var sessionSn: String? = null

    /**
     * These initializers hold only when the key is missing from the JSON: an explicit null such as
     * "homeworkSn": null overwrites the 0 with null, which is why each getter below still checks
     * for null.
     */
    @SerializedName("homeworkSn")
    private var _homeworkSn: Int? = 0

    @SerializedName("homeworkId")
    private var _homeworkId: Long? = 0

    @SerializedName("bookingRecordSn")
    private var _bookingRecordSn: Int? = 0

    @SerializedName("homeWorkFinished")
    private var _homeWorkFinished: Boolean? = false

    @SerializedName("createdTime")
    private var _createdTime: Long? = 0L

    @SerializedName("valid")
    private var _valid: Int? = 0

    @SerializedName("source")
    private var _source: Int? = 0

    var homeworkSn: Int
        set(value) {
            _homeworkSn = value
        }
        get() {
            return if (_homeworkSn == null) 0 else _homeworkSn!!
        }

    var homeworkId: Long
        set(value) {
            _homeworkId = value
        }
        get() {
            return if (_homeworkId == null) 0 else _homeworkId!!
        }

    var bookingRecordSn: Int
        set(value) {
            _bookingRecordSn = value
        }
        get() {
            return if (_bookingRecordSn == null) 0 else _bookingRecordSn!!
        }

    var homeWorkFinished: Boolean
        set(value) {
            _homeWorkFinished = value
        }
        get() {
            return if (_homeWorkFinished == null) false else _homeWorkFinished!!
        }

    var createdTime: Long
        set(value) {
            _createdTime = value
        }
        get() {
            return if (_createdTime == null) 0L else _createdTime!!
        }

    var valid: Int
        set(value) {
            _valid = value
        }
        get() {
            return if (_valid == null) 0 else _valid!!
        }

    var source: Int
        set(value) {
            _source = value
        }
        get() {
            // A null source reads as SOURCE_NONE, which is 0, the same result the other Int
            // getters give for null.
            return if (_source == null) SOURCE_NONE else _source!!
        }

    /**
     * One question inside the homework, parsed the same way: its int values sit in nullable
     * private fields behind getters that turn null into 0.
     */
    class QuestionsEntity : GreenDayEntry(), Serializable {
        var questionSelect: List<String> = ArrayList()

        @SerializedName("definition")
        var definition: String? = null

        @SerializedName("question")
        var question: String? = null

        @SerializedName("questionAnswer")
        var questionAnswer: String? = null

        @SerializedName("randomDefinition")
        var randomDefinition: String? = null

        @SerializedName("homeworkAnswer")
        var homeworkAnswer: String? = null

        @SerializedName("questionNumber")
        private var _questionNumber: Int? = 0

        @SerializedName("questionTypeId")
        private var _questionTypeId: Int? = 0

        @SerializedName("sn")
        private var _sn: Int? = 0

        @SerializedName("questionSn")
        private var _questionSn: Int? = 0


        var questionNumber: Int
            set(value) {
                _questionNumber = value
            }
            get() {
                return if (_questionNumber == null) 0 else _questionNumber!!
            }

        var questionTypeId: Int
            set(value) {
                _questionTypeId = value
            }
            get() {
                return if (_questionTypeId == null) 0 else _questionTypeId!!
            }

        var sn: Int
            set(value) {
                _sn = value
            }
            get() {
                return if (_sn == null) 0 else _sn!!
            }

        var questionSn: Int
            set(value) {
                _questionSn = value
            }
            get() {
                return if (_questionSn == null) 0 else _questionSn!!

            }
    }

    /**
     * SOURCE_NONE is what the source getter returns for null; all five are compile-time constants,
     * inlined at each use.
     */
    companion object {
        const val SOURCE_NONE = 0
        const val SOURCE_MELDELIN = 1
        const val SOURCE_IMO = 2
        const val QUESTION_TYPE_ONE = 1
        const val QUESTION_TYPE_TWO = 2
    }
}
