package com.meldelin.iteacher.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is held by reference, not copied, so changing it from outside without calling setData
 * leaves the adapter's count stale.
 */
abstract class BaseRecyclerAdapter<T, Binding : ViewDataBinding>(var context: Context, private var dataList: List<T>?) : RecyclerView.Adapter<BaseRecyclerHolder<T, Binding>>() {

    var itemClickListener: OnItemClickListener<T>? = null

    fun setData(dataList: List<T>?) {
        this.dataList = dataList
        // A full refresh is always signalled, since no diff is worked out between the old and new
        // lists.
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
        // A null list counts as empty, so the RecyclerView shows no rows.
        return if (dataList == null) 0 else dataList!!.size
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
        // The listener is set again on every bind, and the position is read when the click
        // happens, so a moved row reports its current position.
        holder.itemView.setOnClickListener {
            val layoutPosition = holder.layoutPosition
            if (itemClickListener != null) {
                // A null listener is checked at click time, so it can be set or changed after
                // binding.
                itemClickListener!!.onItemClick(layoutPosition, getItemAt(layoutPosition))
            }
        }

        holder.setData(getItemAt(position), position, itemCount)
        // Forces the binding to update now, so a recycled row never shows the previous item's data
        // for a frame.
        holder.binding.executePendingBindings()
    }

    open fun getItemAt(position: Int): T? {
        // Positions at or past the end give null instead of throwing; a negative position, such as
        // -1 from a holder that is no longer laid out, still throws.
        return if (dataList != null && position < itemCount) dataList!![position] else null
    }

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, data: T?)
    }
}
