/*
 * Base class for the offer-page view holders, each of which fills its views from a ContractResult
 * that may be null.
 */
package com.meldelin.iteacher.interview.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evlario.old.model.ContractResult

abstract class CheckOfferHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun setData(contractResult: ContractResult?)
}
