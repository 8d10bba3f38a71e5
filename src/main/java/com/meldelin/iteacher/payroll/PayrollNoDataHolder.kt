/*
 * The view holder for the empty-state row of a payroll list; it takes the no-data binding and
 * keeps the layout as inflated.
 */
package com.meldelin.iteacher.payroll

import androidx.databinding.ViewDataBinding
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemPayrollNoDataBinding

/**
 * The row shown in place of the list when a payroll tab has no items; its layout says so, and it
 * has nothing to bind.
 */
class PayrollNoDataHolder(binding: ItemPayrollNoDataBinding) : BaseRecyclerHolder<Any?, ViewDataBinding>(binding) {
    /**
     * Ignores data, position and count, so binding it again never changes the row.
     */
    override fun setData(data: Any?, position: Int, totalCount: Int) {}
}
