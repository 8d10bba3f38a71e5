/*
 * Holds an effective-contract response parsed by Gson: a top-level record with a first service
 * start date, a power-session flag and several session-type lists, plus nested types for each
 * contract, its available session types, its session rules and their dayparts. Lists sit in
 * nullable private fields and are read through public getters that fall back to an empty list, so
 * callers never see null even when the JSON carried an explicit null. The nested types only hold
 * values; DayPart.differenceRule is the one derived value, and the companion holds named integer
 * constants.
 */
package com.evlario.foundation.core.api.model.effectivecontract

import com.google.gson.annotations.SerializedName

/**
 * # 取得有效合約
 * */
data class EffectiveContractData(
    @SerializedName(value = "firstServiceStartDate")
    var firstServiceStartDate: Long = 0,
    @SerializedName(value = "availableSessionType")
    private var _availableSessionType: List<SessionType>? = ArrayList(),
    @SerializedName(value = "effectiveContract")
    private var _effectiveContract: List<EffectiveContract>? = ArrayList(),
    @SerializedName(value = "effectiveSessionType")
    private var _effectiveSessionType: List<SessionType>? = ArrayList(),
    @SerializedName(value = "powerSession")
    private var _powerSession: Boolean = false,
    @SerializedName(value = "powerSessionType")
    private var _powerSessionType: List<SessionType>? = ArrayList()
) {
    /**
     * Gson writes an explicit JSON null straight into the backing field, replacing the ArrayList
     * default, so the elvis fallback is what keeps this non-null; each null read builds a fresh
     * empty list, so two reads do not return the same instance.
     */
    val availableSessionType: List<SessionType>
        get() = _availableSessionType ?: ArrayList()

    val effectiveContract: List<EffectiveContract>
        get() = _effectiveContract ?: ArrayList()

    val effectiveSessionType: List<SessionType>
        get() = _effectiveSessionType ?: ArrayList()

    /**
     * No null fallback is needed because the backing field is a primitive boolean, and Gson leaves
     * primitives at their default false when the JSON value is null or absent.
     */
    val powerSession: Boolean
        get() = _powerSession

    val powerSessionType: List<SessionType>
        get() = _powerSessionType ?: ArrayList()

    /**
     * Every parameter has a default, so the class gets a no-arg constructor that Gson can call;
     * defaults then apply only to keys missing from the JSON, leaving sessionType at -1 and
     * sstNumber at 0.
     */
    data class SessionType(
        @SerializedName(value = "sessionType")
        var sessionType: Int = -1,
        @SerializedName(value = "sstNumber")
        var sstNumber: Int = 0,
        @SerializedName(value = "sessionTypeName")
        var sessionTypeName: String? = null,
        @SerializedName(value = "lobbySession")
        var lobbySession: Boolean = false,
    )

    /**
     * Almost every field is nullable, so readers must null-check each one; only
     * availableSessionType has a non-null accessor. leaveMaxPoints and leavePoints are bound to
     * the JSON keys bookingcancelMaxPoints and bookingcancelPoints, so renaming those properties
     * keeps parsing intact, but changing their SerializedName values does not.
     */
    data class EffectiveContract(
        @SerializedName(value = "clientSn")
        var clientSn: Int? = null,
        @SerializedName(value = "contractSn")
        var contractSn: Int? = null,
        @SerializedName(value = "availableSessionType")
        private var _availableSessionType: List<AvailableSessionType>? = ArrayList(),
        @SerializedName(value = "productBrandId")
        var productBrandId: Int? = null,
        @SerializedName(value = "productSn")
        var productSn: Int? = null,
        @SerializedName(value = "productName")
        var productName: String? = null,
        @SerializedName(value = "productType")
        var productType: Int? = null,
        @SerializedName(value = "productStatus")
        var productStatus: Int? = null,
        @SerializedName(value = "serviceStartDate")
        var serviceStartDate: Long? = 0,
        @SerializedName(value = "serviceEndDate")
        var serviceEndDate: Long? = 0,
        @SerializedName(value = "inService")
        var inService: Boolean? = null,
        @SerializedName(value = "sessions")
        var sessions: Double? = null,
        @SerializedName(value = "sessionBonus")
        var sessionBonus: Double? = null,
        @SerializedName(value = "totalSessions")
        var totalSessions: Double? = 0.0,
        @SerializedName(value = "availableSessions")
        var availableSessions: Double? = 0.0,
        @SerializedName(value = "powerSession")
        var powerSession: Boolean? = null,
        @SerializedName(value = "firstBookingTime")
        var firstBookingTime: Long? = null,
        @SerializedName(value = "newbie")
        var newbie: Boolean? = null,
        @SerializedName(value = "productSessionRules")
        var productSessionRules: List<ProductSessionRule>? = null,
        /**
         * # 請假最大點數
         * */
        @SerializedName("bookingcancelMaxPoints")
        var leaveMaxPoints: Int? = 0,
        @SerializedName("bookingcancelPoints")
        var leavePoints: Int? = 0,
    ) {
        /**
         * # 讀取時若為 null 則回傳空清單
         * */
        var availableSessionType: List<AvailableSessionType>
            get() {
                // Returns the stored list, or a new empty list when the backing field is null.
                return _availableSessionType ?: ArrayList()
            }
            set(value) {
                // The assigned value is kept in the backing field and returned by the getter above.
                this._availableSessionType = value
            }
    }

    /**
     * This is a plain class rather than a data class, so equality is by identity: two instances
     * holding the same values are not equal, and no copy or readable toString is generated.
     */
    class AvailableSessionType {
        @SerializedName(value = "sessionCategory")
        var sessionCategory: String? = null

        @SerializedName(value = "sessionSubCategory")
        var sessionSubCategory: String? = null

        @SerializedName(value = "sessionType")
        var sessionType: Int? = null

        @SerializedName(value = "sstNumber")
        var sstNumber: Int? = null

        @SerializedName(value = "sessionTypeName")
        var sessionTypeName: String? = null
    }

    /**
     * Unlike the top-level lists, serviceId and dayparts have no empty-list accessor, so a missing
     * or null key leaves them null.
     */
    data class ProductSessionRule(
        @SerializedName("availableBookingSessions")
        var availableBookingSessions: Double? = 0.0,
        @SerializedName("totalMaxSessions")
        var totalMaxSessions: Double? = 0.0,
        @SerializedName("sessionType")
        var sessionType: Int? = null,
        @SerializedName("sstNumber")
        var sstNumber: Int? = null,
        @SerializedName("sessionTypeName")
        var sessionTypeName: String? = null,
        @SerializedName("count")
        var count: Int? = null,
        @SerializedName("bonusCount")
        var bonusCount: Int? = null,
        @SerializedName("totalCount")
        var totalCount: Int? = null,
        @SerializedName("availableCount")
        var availableCount: Int? = null,
        @SerializedName("serviceId")
        var serviceId: List<Int>? = null,
        @SerializedName("before24")
        var before24: Double? = null,
        @SerializedName("b4u24")
        var b4u24: Double? = null,
        @SerializedName("b4u12")
        var b4u12: Double? = null,
        @SerializedName("under4")
        var under4: Double? = null,
        @SerializedName("before5")
        var before5: Double? = null,
        @SerializedName("psrDeductSession")
        var psrDeductSession: Double? = null,
        /**
         * # 預約時間限制結束分鐘
         * */
        @SerializedName("endReserveInMinute")
        var endReserveInMinute: Int? = null,
        /**
         * # 取消時間限制結束分鐘
         * */
        @SerializedName("endCancelInMinute")
        var endCancelInMinute: Int? = null,
        @SerializedName("duration")
        var duration: Int? = null,
        @SerializedName("maxCount")
        var maxCount: Int? = null,
        @SerializedName("hCatgId")
        var hCatgId: String? = null,
        @SerializedName("mCatgId")
        var mCatgId: String? = null,
        @SerializedName("sCatgId")
        var sCatgId: String? = null,
        @SerializedName("dayparts")
        var dayparts: List<DayPart>? = null
    )

    data class DayPart(
        @SerializedName("startHour")
        var startHour: Int? = null,
        @SerializedName("endHour")
        var endHour: Int? = null,
        @SerializedName("minute")
        var minute: Int? = null,
        /**
         * <code>
         *     1=規則不同
         *     其他=一般規則
         * </code>
         * */
        @SerializedName("isDifferenceRule")
        private var _differenceRule: Int? = null,
    ) {
        // Turns the nullable Int flag into a Boolean, so callers never handle the raw value.
        val differenceRule: Boolean
            get() {
                val value = _differenceRule
                // The nullable Int is compared directly, so only 1 yields true; for example 0, 2,
                // or a missing key (null) all yield false.
                return value == 1
            }
    }

    /**
     * PRODUCT_STATUS_* are compile-time Ints from 1 to 6, named after the productStatus field;
     * that field is itself a nullable Int, so a null productStatus matches none of them.
     */
    companion object {
        const val PRODUCT_STATUS_DEFAULT = 1
        const val PRODUCT_STATUS_FIXED_TIME_QUOTA = 2
        const val PRODUCT_STATUS_UNLIMIT = 3
        const val PRODUCT_STATUS_UNLIMIT_FOR_LIFE = 4
        const val PRODUCT_STATUS_PACKAGE = 5
        const val PRODUCT_STATUS_SUPER_VALVE = 6

        /**
         * # 該類別方法處理失敗
         * */
        const val EFFECTIVE_ERROR = -1
    }
}
