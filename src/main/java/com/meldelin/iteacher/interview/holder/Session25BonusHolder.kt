/*
 * Shows the 25-minute offer with a bonus. Session25CommHolder fills the base rows first. This
 * class then overwrites both earnings rows with an "up to" amount and loads a bonus image.
 */
package com.meldelin.iteacher.interview.holder

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.evlario.old.StringUtil
import com.evlario.old.model.ContractResult
import com.meldelin.iteacher.R

/**
 *@Description : 25分钟课 新的合同 有加分
 *
 */

class Session25BonusHolder(itemView: View) : Session25CommHolder(itemView) {

    private val bonusCoefficient = 1.43
    private val bonusImg = itemView.findViewById<ImageView>(R.id.lastView)
    override fun setData(contractResult: ContractResult?) {
        super.setData(contractResult)
        Glide.with(itemView.context).load("https://assets.example/ext/test/Consultant%20app%20announcement/consultantAppoffer/offerBonusForm@3x.png").into(bonusImg)
        val min25Pay = contractResult?.min25Pay ?: 0.0
        // With min25Pay 10.0 the product is about 14.3 before it goes through
        // StringUtil.getDouble2Down. The hour figure is that result doubled, for example 28.6. A
        // missing contract gives 0.
        val money25 = StringUtil.getDouble2Down(min25Pay * bonusCoefficient)
        val money1Hour = money25 * 2
        val upTo = itemView.context.getString(R.string.up_to)
        val currency = contractResult?.currency ?: ""
        tvMoney25.text = "$upTo $currency ${StringUtil.formatMoney(money25)}"
        tvMoney1H.text = "$upTo $currency ${StringUtil.formatMoney(money1Hour)}"
    }
}
