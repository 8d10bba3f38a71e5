/*
 * Gson model of one class booking result. Text fields are plain nullable strings. Numeric and
 * boolean values sit in private nullable backing fields and are exposed through non-null
 * properties that fall back to 0, 0.0 or false when the JSON holds null.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

 class ClassInfo {
    @SerializedName("sstNumberName")
     var sstNumberName:String? = null

    @SerializedName("customMsg")
     var customMsg:String? = null

    @SerializedName("customMsgEnglish")
     var customMsgEnglish:String? = null

    @SerializedName("message")
     var message:String? = null                       //失敗原因

    @SerializedName("startTime")
    private var _startTime:Long? = 0                       // 課程開始的時間

    @SerializedName("sessionType")
    private var _sessionType:Int? = 0                       // session type

    @SerializedName("sstNumber")
    private var _sstNumber:Int? = 0                          // sstNumber

    @SerializedName("usePoints")
    private var _usePoints:Double? = 0.0                        // usePoints

    /**
     * Parsing accepts either the success or the isSuccess key. Serialization always writes
     * success.
     */
    @SerializedName("success", alternate = ["isSuccess"])
    private var _success:Boolean? = false

     /**
      * Gson fills _startTime directly and skips this getter, so a missing or null startTime in the
      * JSON reads back here as 0.
      */
     var startTime:Long
        get() = _startTime ?: 0
        set(value) {
            _startTime = value
        }

     var sessionType:Int
        get() = _sessionType ?: 0
        set(value) {
            _sessionType = value
        }

     var sstNumber:Int
        get() = _sstNumber ?: 0
        set(value) {
            _sstNumber = value
        }

     /**
      * Unlike BookingResultData, which keeps usePoints as a Float, this class keeps it as a
      * Double, so copying between the two needs a conversion.
      */
     var usePoints:Double
        get() = _usePoints ?: 0.0
        set(value) {
            _usePoints = value
        }

     var success:Boolean
        get() = _success ?: false
        set(value) {
            _success = value
        }
}
