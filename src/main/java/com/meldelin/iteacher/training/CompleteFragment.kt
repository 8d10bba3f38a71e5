/*
 * Supplies the layout for the training-complete screen and adds no other logic.
 */
package com.meldelin.iteacher.training

import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment

class CompleteFragment : BaseFragment() {

    override fun initViewId(): Int {
        return R.layout.frag_training_complete
    }
}
