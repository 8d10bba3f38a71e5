/*
 * Holder whose setData ignores its ContractResult, so the row keeps its layout's content.
 */
package com.meldelin.iteacher.interview.holder

import android.view.View
import com.evlario.old.model.ContractResult

class TopTextHolder(itemView: View) : CheckOfferHolder(itemView) {
    override fun setData(contractResult: ContractResult?) {

    }
}
