/*
 * Shows a contract offer as four fixed rows: a top text row, a second row whose holder and layout
 * depend on the contract's template, a third row, and a bottom row that receives the listener.
 * getItemViewType picks a type code for each position, and onCreateViewHolder and getItemLayoutId
 * map that code to a holder and a layout. onBindViewHolder hands every holder the same stored
 * contract, and setContract replaces it and redraws all rows.
 */
package com.meldelin.iteacher.interview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlario.old.enums.OfferType
import com.evlario.old.model.ContractResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.interview.holder.BottomHolder
import com.meldelin.iteacher.interview.holder.CheckOfferHolder
import com.meldelin.iteacher.interview.holder.Session25BonusHolder
import com.meldelin.iteacher.interview.holder.Session25MixPayHolder
import com.meldelin.iteacher.interview.holder.Session45Holder
import com.meldelin.iteacher.interview.holder.TopTextHolder

class CheckOfferAdapter(val listener: BottomHolder.BottomListener) :
    androidx.recyclerview.widget.RecyclerView.Adapter<CheckOfferHolder>() {

    /**
     * The row count does not depend on the contract, so all four rows are shown even while
     * contract is still null.
     */
    private val parts = 4
    private var contract: ContractResult? = null
    private var partTopText = 0
    private val part25AreaBonus = 11
    private val part25AreaMixPay = 12
    private val part45Area = 2
    private val partBottomArea = 3


    fun setContract(contractResult: ContractResult) {
        this.contract = contractResult

        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> partTopText
        1 -> {
            // Before setContract, contract is null, so templateId is null and row 1 falls to the
            // mix-pay variant; a contract whose templateId equals OfferType.BONUS.getType() gets
            // the bonus variant instead.
            when (contract?.templateId) {
                OfferType.BONUS.getType() -> part25AreaBonus
                else -> part25AreaMixPay
            }
        }
        2 -> part45Area
        else -> partBottomArea
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckOfferHolder {
        var view = LayoutInflater.from(parent.context)
                .inflate(getItemLayoutId(viewType), parent, false)
        var holder: CheckOfferHolder
        if (viewType == partTopText) {
            holder = TopTextHolder(view)
        } else if (viewType == part25AreaBonus) {
            holder = Session25BonusHolder(view)
        } else if (viewType == part25AreaMixPay) {
            holder = Session25MixPayHolder(view)
        } else if (viewType == part45Area) {
            holder = Session45Holder(view)
        } else {
            // Every unmatched code ends here, which in practice is partBottomArea; only this
            // holder is given the listener.
            holder = BottomHolder(listener, view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return parts
    }

    override fun onBindViewHolder(holder: CheckOfferHolder, position: Int) {
        // Each holder reads what it needs from the whole contract, which may still be null.
        holder.setData(contract)
    }

    private fun getItemLayoutId(viewType: Int): Int = when (viewType) {
        partTopText -> R.layout.item_check_offer_top
        part25AreaMixPay -> R.layout.item_check_offer_25_mixpay
        part25AreaBonus -> R.layout.item_check_offer_25_bonus
        part45Area -> R.layout.item_check_offer_45_session
        else -> R.layout.item_check_offer_bottom
    }
}
