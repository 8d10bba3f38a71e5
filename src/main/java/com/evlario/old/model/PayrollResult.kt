/*
 * Gson model of a payroll reply: PayrollResult holds one optional Result, which groups a month's
 * salary payment detail with consultant type, currency, salary total and three subtotals for
 * sessions, extra bonuses and penalties, each pairing an amount with its rows. Properties with
 * @SerializedName read capitalised JSON keys; the rest are matched by their exact Kotlin name, so
 * renaming one changes the key it reads.
 */
package com.evlario.old.model

import com.google.gson.annotations.SerializedName

data class PayrollResult (
    var payroll: Result? = null
)
{
    data class Result (
        var conMonthSalaryDetail : SalaryDetail? = null,
        @SerializedName("ConsultantType") var consultantType : Int? = null,
        @SerializedName("Currency") var currency : String? = null,
        @SerializedName("SalaryTotal") var salaryTotal : Double? = null,
        @SerializedName("SessionTotal") var sessionTotal : SessionTotal? = null,
        @SerializedName("ExtraBonusTotal") var extraBonusTotal : ExtraBonusTotal? = null,
        @SerializedName("PenaltyTotal") var penaltyTotal : PenaltyTotal? = null
    )

    data class SalaryDetail (
        var payDay : String? = null,
        var swiftCode : String? = null,
        var remittingBank : String? = null,
        var beneficiaryAccountName : String? = null,
        var transitionNumber : String? = null,
        var transitionDateStr : String? = null,
        var processedAmount : Double? = null,
        var salaryYear : Int? = null,
        var salaryMonth : Int? = null
    )

    data class SessionTotal (
        var AllSessionRows : List<Session>,
        @SerializedName("Amounts") var amounts : Double? = null
    )

    data class PenaltyTotal (
        @SerializedName("Amounts") var amounts : Double? = null,
        var PenaltyRows : List<Penalty>
    )

    data class ExtraBonusTotal (
        @SerializedName("Amounts") var amounts : Double? = null,
        var ExtraBonusRows : List<ExtraBonus>
    )

    data class ExtraBonus (
        var Item : String? = null,
        var Amounts : Double? = null
    )

    data class Penalty (
        var Amount : Double? = null,
        var ShowPanaltyType : String? = null,
        var SessionDate : String? = null,
        var SessionTime : String? = null
    )

    data class Session (
        var Amount : Double? = null,
        var Type : String? = null,
        var SessionDate : String? = null,
        var SessionRowDetails : List<SessionDetail>? = null,
        var SessionTime : String? = null
    )

    data class SessionDetail(
        var ClientRating : Int? = null
    )
}
