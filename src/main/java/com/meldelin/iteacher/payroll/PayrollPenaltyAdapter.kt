/*
 * Feeds the payroll penalty list. setDataByResult takes the penalty total from a PayrollResult,
 * keeps its formatted amount in totalAmount and passes its rows to the base adapter. Content rows
 * use item_payroll_penalty and are drawn by PayrollRowHolder; other view types use the base
 * adapter's layouts.
 */
package com.meldelin.iteacher.payroll

import android.content.Context
import com.evlario.old.StringUtil
import com.evlario.old.model.PayrollResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemPayrollPenaltyBinding

/**
 * The penalty tab: one row per penalty (date, time, kind, amount); the tip row shows the total.
 */
class PayrollPenaltyAdapter(context: Context, data: List<PayrollResult.Penalty>?) :
    PayrollBaseAdapter<PayrollResult.Penalty, ItemPayrollPenaltyBinding>(context, data) {

    override val adapterType = AdapterType.Penalty

    override fun setDataByResult(payrollResult: PayrollResult?) {
        val total = payrollResult?.payroll?.penaltyTotal
        // A missing result, payroll or penalty total formats 0.0, so the tip row still shows an
        // amount.
        totalAmount = StringUtil.formatMoneyHalfUp(total?.amounts ?: 0.0)
        setData(total?.PenaltyRows)
    }

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == itemTypeContent) R.layout.item_payroll_penalty else super.getLayoutId(viewType)

    override fun getSubHolder(binding: ItemPayrollPenaltyBinding): BaseRecyclerHolder<PayrollResult.Penalty, ItemPayrollPenaltyBinding> =
        PayrollRowHolder(binding) {
            "${it.SessionDate ?: ""} ${it.SessionTime ?: ""}  ${it.ShowPanaltyType ?: ""}  -${StringUtil.formatMoneyHalfUp(it.Amount ?: 0.0)}"
        }
}
