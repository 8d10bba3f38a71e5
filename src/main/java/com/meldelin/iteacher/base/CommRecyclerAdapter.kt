package com.meldelin.iteacher.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class CommRecyclerAdapter<T, Binding : ViewDataBinding>(var context: Context) : RecyclerView.Adapter<BaseRecyclerHolder<T, Binding>>() {

    /**
     * The adapter owns its own copy, so later changes to the caller's list have no effect until
     * setData is called again.
     */
    private val dataList: MutableList<T> = ArrayList<T>()
    var itemClickListener: OnItemClickListener<T>? = null

    fun setData(list: List<T>?) {
        dataList.clear()
        // Null or empty input just leaves the list cleared.
        if (list != null && !list.isEmpty()) dataList.addAll(list)
        notifyDataSetChanged()
    }

    abstract fun getHolder(binding: Binding, viewType: Int): BaseRecyclerHolder<T, Binding>
    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<T, Binding> {
        val layoutId = getLayoutId(viewType)
        val binding: Binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return getHolder(binding, viewType)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at
     * the given position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getLayoutPosition] which will
     * have the updated adapter position.
     * 点击响应监听
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: BaseRecyclerHolder<T, Binding>, position: Int) {
        // The listener is set again on every bind and reads the layout position when the click
        // happens, so clicks follow rows that have moved.
        holder.itemView.setOnClickListener {
            val layoutPosition = holder.layoutPosition
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(layoutPosition, getItemAt(layoutPosition))
            }
        }

        holder.setData(getItemAt(position), position, itemCount)
        // Applies the binding straight away, so recycled views do not show stale content.
        holder.binding.executePendingBindings()
    }

    open fun getItemAt(position: Int): T? {
        // Positions at or past the size give null; negative positions still throw.
        return if(position < itemCount) dataList[position] else null
    }

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, data: T?)
    }
}
