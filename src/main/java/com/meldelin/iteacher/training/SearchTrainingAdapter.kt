/*
 * Lists PkgTrainData entries in one row layout, each row bound by a TrainingItemHolder.
 */
package com.meldelin.iteacher.training

import android.content.Context

import com.evlario.old.model.PkgTrainData
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemTrainPackageBinding

class SearchTrainingAdapter(context: Context, dataList: MutableList<PkgTrainData>?)
    : BaseRecyclerAdapter<PkgTrainData, ItemTrainPackageBinding>(context, dataList) {

    /**
     * The viewType argument is ignored; every row uses the package layout.
     */
    override fun getLayoutId(viewType: Int) = R.layout.item_train_package

    /**
     * Whatever the viewType, each holder wraps the package binding.
     */
    override fun getHolder(binding: ItemTrainPackageBinding, viewType: Int): BaseRecyclerHolder<PkgTrainData, ItemTrainPackageBinding> {
        return TrainingItemHolder(binding)
    }

}
