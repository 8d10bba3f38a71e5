/*
 * Feeds the payroll sessions list. setDataByResult takes the session total from a PayrollResult,
 * stores its formatted amount in totalAmount and gives all session rows to the base adapter.
 * Content rows use item_payroll_session and are drawn by PayrollRowHolder; other view types fall
 * back to the base layouts.
 */
package com.meldelin.iteacher.payroll

import android.content.Context
import com.evlario.old.StringUtil
import com.evlario.old.model.PayrollResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemPayrollSessionBinding

/**
 * The sessions tab: one row per paid session (date, time, type, amount).
 */
class PayrollSessionAdapter(context: Context, data: List<PayrollResult.Session>?) :
    PayrollBaseAdapter<PayrollResult.Session, ItemPayrollSessionBinding>(context, data) {

    override val adapterType = AdapterType.Session

    override fun setDataByResult(payrollResult: PayrollResult?) {
        val total = payrollResult?.payroll?.sessionTotal
        // A missing result, payroll or session total formats 0.0, so the total is never blank.
        totalAmount = StringUtil.formatMoneyHalfUp(total?.amounts ?: 0.0)
        setData(total?.AllSessionRows)
    }

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == itemTypeContent) R.layout.item_payroll_session else super.getLayoutId(viewType)

    override fun getSubHolder(binding: ItemPayrollSessionBinding): BaseRecyclerHolder<PayrollResult.Session, ItemPayrollSessionBinding> =
        PayrollRowHolder(binding) {
            "${it.SessionDate ?: ""} ${it.SessionTime ?: ""}  ${it.Type ?: ""}  ${StringUtil.formatMoneyHalfUp(it.Amount ?: 0.0)}"
        }
}
