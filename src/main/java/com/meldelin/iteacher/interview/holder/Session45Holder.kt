/*
 * Binds one row of the offer check list that shows the 45-minute session pay. The four text views
 * are looked up once in init, so setData only writes text and can run again for a reused row.
 * setData reads min45Pay and currency from the ContractResult and falls back to 0.0 and an empty
 * currency when the result or either field is null. It then shows the single-session rate and a
 * four-session total.
 */
package com.meldelin.iteacher.interview.holder

import android.view.View
import android.widget.TextView
import com.evlario.old.StringUtil
import com.evlario.old.model.ContractResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp

class Session45Holder(itemView: View) : CheckOfferHolder(itemView) {
    private val tvBaseRate: TextView
    private val tvMoney45: TextView
    private val tvMoney1H: TextView
    private val tvSessionMin: TextView

    init {
        tvBaseRate = itemView.findViewById(R.id.tvBaseRate)
        tvMoney45 = itemView.findViewById(R.id.tvMoney45)
        tvMoney1H = itemView.findViewById(R.id.tvMoney1H)
        tvSessionMin = itemView.findViewById(R.id.tvSessionMin)
    }

    override fun setData(contractResult: ContractResult?) {
        tvSessionMin.text = StringUtil.registerSpannableString(itemView.context, "45\n", itemView.context.getString(R.string.min), R.color.white, R.color.white, 1.5f, 1.0f, null, null, null, null)
        
        val min45Pay = contractResult?.min45Pay ?: 0.0
        tvBaseRate.text = "${contractResult?.currency ?: ""} ${StringUtil.formatMoney(min45Pay)}"
        
        // Amount shown as "<currency> 4*<rate>=<total>"
        val d1 = 4 * min45Pay
        val baseRate = contractResult?.currency
        // For example, with currency "USD" and min45Pay 25.0, d1 is 100.0 and cur45 is "USD 4*" +
        // formatMoney(25.0) + "=" + formatMoney(100.0). With a null result, the string starts with
        // an empty currency followed by a space.
        val cur45 = StringBuilder().append(baseRate ?: "").append(" 4*").append(StringUtil.formatMoney(min45Pay)).append("=").append(StringUtil.formatMoney(d1)).toString()
        tvMoney45.text = TeacherApp.getInstance().getString(R.string.over_money, cur45)
        tvMoney1H.text = TeacherApp.getInstance().getString(R.string.over_money, cur45)
    }
}
