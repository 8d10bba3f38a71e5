/*
 * Shows the 25-minute offer made of a base pay plus a 50-session bonus and a full-attendance
 * bonus. After the common rows are set, each bonus gets its own row. The earnings rows show a
 * range from base pay up to base pay plus both bonuses, both per 25 minutes and per hour.
 */
package com.meldelin.iteacher.interview.holder

import android.view.View
import android.widget.TextView

import com.evlario.old.StringUtil
import com.evlario.old.model.ContractResult
import com.meldelin.iteacher.R

/**
 *@Description : 25分钟课 新的合同 有加分
 *
 */

class Session25MixPayHolder(itemView: View) : Session25CommHolder(itemView) {

    private val tvPerfectBonus = itemView.findViewById<TextView>(R.id.tvPerfectBonus)
    private val tv50Bonus = itemView.findViewById<TextView>(R.id.tv50Bonus)

    override fun setData(contractResult: ContractResult?) {
        super.setData(contractResult)
        val min25Pay = contractResult?.min25Pay ?: 0.0
        val fiftySessionBonus = contractResult?.fiftySessionBonus ?: 0.0
        val fullAttendanceBonus = contractResult?.fullAttendanceBonus ?: 0.0
        val currency = contractResult?.currency ?: ""
        val bonus50 = "$currency ${StringUtil.formatMoney(fiftySessionBonus)}"
        val bonusFull = "$currency ${StringUtil.formatMoney(fullAttendanceBonus)}"
        tv50Bonus.text = bonus50
        tvPerfectBonus.text = bonusFull
        //总的完美课程加分
        val bonus = fiftySessionBonus + min25Pay + fullAttendanceBonus
        // The hour figures are twice the 25-minute ones. Example: min25Pay 10, fiftySessionBonus 2
        // and fullAttendanceBonus 3 give 10-15 per 25 minutes and 20-30 per hour.
        val money25Min = min25Pay * 2
        val money25Max = bonus * 2
        tvMoney25.text = "$currency ${StringUtil.formatMoney(min25Pay)}-${StringUtil.formatMoney(bonus)}"
        tvMoney1H.text = "$currency ${StringUtil.formatMoney(money25Min)}-${StringUtil.formatMoney(money25Max)}"
    }

}
