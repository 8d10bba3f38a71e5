/*
 * Binds the footer of an offer page: a check box that must be ticked before the offer can be
 * accepted, plus decline and contract-detail actions sent to BottomListener. The tick state is
 * stored only in the selected flag of ivCheckThere, which toggles when the box or the agree text
 * is tapped. Accept calls the listener only while that flag is set and otherwise shows a hint
 * toast.
 */
package com.meldelin.iteacher.interview.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evlario.old.ToastUtil
import com.evlario.old.model.ContractResult
import com.tutorabc.iTeach.R

class BottomHolder(
    val listener: BottomListener,
    itemView: View
) : CheckOfferHolder(itemView) {

    private val ivCheckThere = itemView.findViewById<ImageView>(R.id.ivCheckThere)
    private val tvAgree = itemView.findViewById<TextView>(R.id.tvAgree)
    private val tvAccept = itemView.findViewById<TextView>(R.id.tvAccept)
    private val tvDecline = itemView.findViewById<TextView>(R.id.tvDecline)
    private val flContract = itemView.findViewById<LinearLayout>(com.meldelin.iteacher.R.id.flContract)

    override fun setData(contractResult: ContractResult?) {
        val clickListener = View.OnClickListener {
            ivCheckThere.isSelected = !ivCheckThere.isSelected
        }
        ivCheckThere.setOnClickListener(clickListener)
        tvAgree.setOnClickListener(clickListener)
        tvAccept.setOnClickListener {
            if (ivCheckThere.isSelected) {
                listener.onClickAccept()
            } else {
                ToastUtil.show(com.meldelin.iteacher.R.string.tip_check_there)
            }
        }
        tvDecline.setOnClickListener {
            listener.onClickDecline()
        }
        // Passes the contract's templateId as the offerType argument. The value is null when the
        // bound ContractResult is null.
        flContract.setOnClickListener { listener.onClickContractInfo(contractResult?.templateId) }
    }

    interface BottomListener {
        fun onClickAccept()
        fun onClickDecline()
        fun onClickContractInfo(offerType: Int?)
    }

}
