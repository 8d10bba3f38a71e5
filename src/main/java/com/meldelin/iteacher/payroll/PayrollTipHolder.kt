/*
 * Binds one TipContent to a payroll list row by deciding whether the row's single tip text is
 * shown and what it says. The choice depends on the item's adapter type and, for penalties, on its
 * contract type code.
 */
package com.meldelin.iteacher.payroll

import android.view.View
import androidx.databinding.ViewDataBinding
import com.evlario.old.enums.OfferType
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemPayrollTipBinding
import com.meldelin.iteacher.main.TeacherApp

class PayrollTipHolder (private var tipBinding: ItemPayrollTipBinding): BaseRecyclerHolder<TipContent, ViewDataBinding>(
    tipBinding) {
    override fun setData(data: TipContent?, position: Int, totalCount: Int) {
        // An empty list or an Extra item hides the tip. A null item does not return here: its type
        // reads as null, so it matches no branch and is hidden at the end.
        if (totalCount == 0 || data?.type == AdapterType.Extra) {
            tipBinding.tvSessionTip?.visibility = View.GONE
            return
        }

        if (data?.type == AdapterType.Session) {
            tipBinding.tvSessionTip?.visibility = View.VISIBLE
            tipBinding.tvSessionTip?.setText(R.string.payroll_session_tip)
            return
        }
        if ((data?.type ?: null) == AdapterType.Penalty) {
            // Penalty rows with the HK2020 or HK2021 contract type show the amount as a final
            // amount. Every other penalty row shows the same amount as a subtotal.
            if (data!!.contractType == OfferType.HK2020.type || data!!.contractType == OfferType.HK2021.type) {
                tipBinding.tvSessionTip?.visibility = View.VISIBLE
                tipBinding.tvSessionTip?.text = TeacherApp.getInstance().getString(R.string.penalty_final_amount, data.amount)
                return
            }
            tipBinding.tvSessionTip?.visibility = View.VISIBLE
            tipBinding.tvSessionTip?.text = TeacherApp.getInstance().getString(R.string.penalty_sub_total, data.amount)
            return
        }
        // Any other type, including a null type, leaves the tip hidden.
        tipBinding.tvSessionTip?.visibility = View.GONE
        return
    }

}
