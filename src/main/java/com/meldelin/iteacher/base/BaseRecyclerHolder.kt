/*
 * Base holder keeping the item's data binding, whose root is the item view; subclasses fill it in
 * setData.
 */
package com.meldelin.iteacher.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerHolder<T, Binding : ViewDataBinding>(var binding: Binding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun setData(data: T?, position: Int, totalCount: Int)
}
