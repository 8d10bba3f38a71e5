/*
 * Supplies a holder whose setData ignores its arguments, so the row shows only what its layout
 * provides.
 */
package com.meldelin.iteacher.robot.holder

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.robot.model.RobotMessage

class NoneHolder(binding: ViewDataBinding) : BaseRecyclerHolder<RobotMessage, ViewDataBinding>(binding) {
    override fun setData(data: RobotMessage?, position: Int, totalCount: Int) {

    }
}
