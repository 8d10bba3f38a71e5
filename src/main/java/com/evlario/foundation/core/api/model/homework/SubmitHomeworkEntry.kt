/*
 * Response model for a homework submission, filled by Gson and extending BaseEntry. Each numeric
 * value is kept in a private nullable field under its JSON key. A public non-null property reads
 * that field and falls back to 0. So a key that is missing or explicitly null reads as 0 rather
 * than null.
 */
package com.evlario.foundation.core.api.model.homework

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry

class SubmitHomeworkEntry : BaseEntry() {

    @SerializedName("score")
    var score: String? = null

    @SerializedName("materialSn")
    var materialSn: String? = null

    @SerializedName("questions")
    var questions: MutableList<HomeworkEntry.QuestionsEntity>? = null

    @SerializedName("bookingRecordSn")
    private var _bookingRecordSn: Int? = 0

    /**
     * The custom getter and setter never use a backing field. Gson's field reflection therefore
     * sees only _bookingRecordSn, and this property adds no second key. The same holds for the
     * other wrapped properties below.
     */
    var bookingRecordSn: Int
        get() = _bookingRecordSn ?: 0
        set(value) { _bookingRecordSn = value }

    @SerializedName("valid")
    private var _valid: Int? = 0

    var valid: Int
        get() = _valid ?: 0
        set(value) { _valid = value }

    @SerializedName("homeworkSn")
    private var _homeworkSn: Int? = 0

    var homeworkSn: Int
        get() = _homeworkSn ?: 0
        set(value) { _homeworkSn = value }

    /**
     * The value = form names the same key as the plain-string form used elsewhere.
     */
    @SerializedName(value = "homeworkId")
    private var _homeworkId: Long? = 0

    var homeworkId: Long
        get() = _homeworkId ?: 0
        set(value) { _homeworkId = value }

    @SerializedName("createdTime")
    private var _createdTime: Long? = 0

    var createdTime: Long
        get() = _createdTime ?: 0
        set(value) { _createdTime = value }

}
