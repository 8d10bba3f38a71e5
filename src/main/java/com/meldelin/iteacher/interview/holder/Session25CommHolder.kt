/*
 * Fills the common part of the 25-minute offer views: a two-line "25 / min" label and the base
 * rate, shown as currency plus the formatted min25Pay. A missing contract shows a zero rate with
 * an empty currency. tvMoney25 and tvMoney1H are public and not set here; subclasses fill them
 * after calling super.setData.
 */
package com.meldelin.iteacher.interview.holder

import android.view.View
import android.widget.TextView

import com.evlario.old.StringUtil
import com.evlario.old.model.ContractResult
import com.meldelin.iteacher.R

/**
 *@Description : 25分钟课 新的合同
 *
 */

open class Session25CommHolder(itemView: View) : CheckOfferHolder(itemView) {

    private val tvSessionMin = itemView.findViewById<TextView>(R.id.tvSessionMin)
    private val tvBaseRate = itemView.findViewById<TextView>(R.id.tvBaseRate)
    val tvMoney25 = itemView.findViewById<TextView>(R.id.tvMoney25)
    val tvMoney1H = itemView.findViewById<TextView>(R.id.tvMoney1H)

    override fun setData(contractResult: ContractResult?) {
        tvSessionMin.text = StringUtil.registerSpannableString(itemView.context, "25\n", itemView.context.getString(R.string.min),
                R.color.white, R.color.white, 1.5f, 1.0f, null, null, null, null)
        contractResult?.let {
            val fiftySessionBonus = it.fiftySessionBonus?.toDouble() ?: 0.0
            val fullAttendanceBonus = it.fullAttendanceBonus?.toDouble() ?: 0.0
        }
        val min25Pay = contractResult?.min25Pay ?: 0.0
        val currency = contractResult?.currency ?: ""
        // The text is built as currency, a space, then the amount, so with no contract it starts
        // with a space.
        tvBaseRate.text = "$currency ${StringUtil.formatMoney(min25Pay)}"
    }
}
