/*
 * Data binding adapter for app:items that hands the list to the RecyclerView's
 * BaseRecyclerAdapter; a missing or other adapter makes the cast throw.
 */
package com.meldelin.iteacher.base

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBinding{
    @JvmStatic
    @BindingAdapter("app:items")
    fun <T, Binding : ViewDataBinding>setItems(listView: RecyclerView, items: List<T>) {
        val adapter = listView.adapter as BaseRecyclerAdapter<T,Binding>

        adapter.setData(items)
    }
}
