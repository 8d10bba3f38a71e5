/*
 * Wraps a Gson-read coupon count, exposing it as a non-null Int.
 */
package com.evlario.foundation.core.api.model.coupon

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry

class CouponCountData:BaseEntry() {
    @SerializedName("couponCount")
    private var _couponCount: Int? = 0


    /**
     * Returns 0 when Gson leaves the backing field null.
     */
    var couponCount: Int
        get() = _couponCount ?: 0
        set(value) {
            _couponCount = value
        }




}
