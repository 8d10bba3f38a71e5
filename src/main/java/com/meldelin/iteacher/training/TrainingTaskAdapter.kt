/*
 * Connects PkgTrainData items to rows inflated from item_training_task, each bound by a
 * TrainingTaskHolder.
 */
package com.meldelin.iteacher.training

import android.content.Context
import com.evlario.old.model.PkgTrainData
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemTrainingTaskBinding

/**
 * The base class receives null as its second argument, and every view type gets the same layout
 * and holder.
 */
class TrainingTaskAdapter(context: Context) : BaseRecyclerAdapter<PkgTrainData, ItemTrainingTaskBinding>(context, null) {
    override fun getHolder(
            binding: ItemTrainingTaskBinding,
            viewType: Int
    ): BaseRecyclerHolder<PkgTrainData, ItemTrainingTaskBinding> {
        return TrainingTaskHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_training_task
    }
}
