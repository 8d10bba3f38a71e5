/*
 * Feeds the payroll extra-bonus list. setDataByResult takes the extra-bonus total from a
 * PayrollResult, stores its formatted amount as totalAmount and hands its rows to the base
 * adapter. Content rows use item_payroll_extra and render through PayrollRowHolder; other view
 * types fall back to the base adapter's layouts.
 */
package com.meldelin.iteacher.payroll

import android.content.Context
import com.evlario.old.StringUtil
import com.evlario.old.model.PayrollResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemPayrollExtraBinding

/**
 * The extra tab: one row per extra bonus (item, amount).
 */
class PayrollExtraAdapter(context: Context, data: List<PayrollResult.ExtraBonus>?) :
    PayrollBaseAdapter<PayrollResult.ExtraBonus, ItemPayrollExtraBinding>(context, data) {

    override val adapterType = AdapterType.Extra

    override fun setDataByResult(payrollResult: PayrollResult?) {
        val total = payrollResult?.payroll?.extraBonusTotal
        // A missing result, payroll or total formats 0.0, so totalAmount is never blank.
        totalAmount = StringUtil.formatMoneyHalfUp(total?.amounts ?: 0.0)
        setData(total?.ExtraBonusRows)
    }

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == itemTypeContent) R.layout.item_payroll_extra else super.getLayoutId(viewType)

    override fun getSubHolder(binding: ItemPayrollExtraBinding): BaseRecyclerHolder<PayrollResult.ExtraBonus, ItemPayrollExtraBinding> =
        PayrollRowHolder(binding) { "${it.Item ?: ""}  +${StringUtil.formatMoneyHalfUp(it.Amounts ?: 0.0)}" }
}
