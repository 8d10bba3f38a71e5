/*
 * Data-binding adapter passing the app:tasks list to the RecyclerView's TrainingTaskAdapter, which
 * must already be set or the cast fails.
 */
package com.meldelin.iteacher.training

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.model.PkgTrainData

object TaskBinding {

    @BindingAdapter("app:tasks")
    @JvmStatic
    fun setItems(listView: RecyclerView, items: List<PkgTrainData>?) {
        with(listView.adapter as TrainingTaskAdapter) {
            setData(items)
        }
    }

}
