/*
 * Serves as the base for the payroll list adapters, putting a tip row at position 0 above the data
 * rows and a single no-data row under the tip when the list is empty. Positions are shifted by one
 * between the RecyclerView and the underlying list. View types decide which holder is built: tip
 * and no-data holders here, content holders from the subclass through getSubHolder. The tip row is
 * bound with this adapter's type, totalAmount and contractType.
 */
package com.meldelin.iteacher.payroll

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evlario.old.enums.OfferType
import com.evlario.old.model.PayrollResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemPayrollNoDataBinding
import com.meldelin.iteacher.databinding.ItemPayrollTipBinding

abstract class PayrollBaseAdapter<T, B : ViewDataBinding>(
    context: Context, data: List<T>?
) : BaseRecyclerAdapter<T, ViewDataBinding>(context, data) {

    abstract val adapterType: AdapterType
    protected var totalAmount: String? = null
    /**
     * Set by setContractType and read only when the tip row is bound.
     */
    private var contractType = 0

    private val itemTypeTip = 0
    protected val itemTypeContent = 1
    private val itemTypeNoData = 2

    abstract fun setDataByResult(payrollResult: PayrollResult?)
    abstract fun getSubHolder(binding: B): BaseRecyclerHolder<T, B>

    override fun getItemAt(position: Int): T? {
        // Position 0 is the tip, and with no data position 1 is the no-data row, so neither maps
        // to an item; row n reads list index n-1.
        return if (position == 0 || super.getItemCount() == 0) {
            null
        } else {
            super.getItemAt(position - 1)
        }
    }

    override fun getItemCount(): Int {
        // Three items give 4 rows; an empty list still gives 2, the tip and the no-data row.
        return if (super.getItemCount() != 0) {
            super.getItemCount() + 1
        } else {
            super.getItemCount() + 2
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerHolder<T, ViewDataBinding>, position: Int) {
        when (holder) {
            is PayrollTipHolder -> {
                val content = TipContent(adapterType, totalAmount, contractType)
                // The tip receives the raw data count, not the row count that includes the extra
                // rows.
                holder.setData(content, position, super.getItemCount())
            }
            is PayrollNoDataHolder -> {
                holder.setData(null, position, itemCount)
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            itemTypeTip
        } else if (super.getItemCount() == 0) {
            itemTypeNoData
        } else {
            itemTypeContent
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // Only the tip type gets the tip layout; every other type here, content included, resolves
        // to the no-data layout.
        return if (viewType == itemTypeTip) {
            R.layout.item_payroll_tip
        } else {
            R.layout.item_payroll_no_data
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<T, ViewDataBinding> {
        return when (binding) {
            is ItemPayrollTipBinding -> PayrollTipHolder(binding) as BaseRecyclerHolder<T, ViewDataBinding>
            is ItemPayrollNoDataBinding -> PayrollNoDataHolder(binding) as BaseRecyclerHolder<T, ViewDataBinding>
            else -> getSubHolder(binding as B) as BaseRecyclerHolder<T, ViewDataBinding>
        }
    }

    fun setContractType(payrollResult: PayrollResult?) {
        // Consultant type 5 maps to OfferType.HK2020.type; any other value, or a null result,
        // gives 0.
        contractType =
            when (payrollResult?.payroll?.consultantType) {
                5 -> OfferType.HK2020.type
                else -> 0
            }
    }
}
