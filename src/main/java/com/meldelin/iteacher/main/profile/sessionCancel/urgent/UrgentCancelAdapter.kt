/*
 * Feeds the urgent-cancel grid with two kinds of cells: a title cell for items whose title is set,
 * and a selectable time cell otherwise. The view type picks both the layout and the holder. The
 * span lookup makes title cells fill all three columns, while each time cell takes one column.
 * Holders only hand the item to their data binding. The look of a time cell comes from
 * urgentTimeTxt, which sets the text and the selected or normal style from isChecked.
 */
package com.meldelin.iteacher.main.profile.sessionCancel.urgent

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.UrgentListItemTimeBinding
import com.meldelin.iteacher.databinding.UrgentListItemTitleBinding
import com.meldelin.iteacher.main.TeacherApp

class UrgentCancelAdapter(context: Context, dataList: List<UrgentCancelItem>) :
        BaseRecyclerAdapter<UrgentCancelItem, ViewDataBinding>(context, dataList) {


    private val TYPE_TITLE = 1
    private val TYPE_TIME = 2

    override fun getItemViewType(position: Int): Int {
        // For items [title, time, time, time] the types are 1, 2, 2, 2, and the spans become 3, 1,
        // 1, 1. The header gets its own row and the three times share the next one.
        return if (getItemAt(position)?.title != null) TYPE_TITLE else TYPE_TIME
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A missing layout manager, or one that is not a grid, throws here, so the grid must be
        // set before the adapter.
        val manager = recyclerView.layoutManager as GridLayoutManager?
        manager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(pos: Int): Int {
                // The span of 3 matches the three columns set up in UrgentCancelActivity.
                return if (getItemViewType(pos) == TYPE_TITLE) 3 else 1
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_TITLE) R.layout.urgent_list_item_title else R.layout.urgent_list_item_time
    }

    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<UrgentCancelItem, ViewDataBinding> {

        // The binding was inflated from the layout that getLayoutId chose for the same viewType,
        // so the casts in the holders line up.
        return if (viewType == TYPE_TITLE) TitleHolder(binding) else TimeHolder(binding)
    }


    class TitleHolder(binding: ViewDataBinding) : BaseRecyclerHolder<UrgentCancelItem, ViewDataBinding>(binding) {

        var bind = binding as UrgentListItemTitleBinding
        override fun setData(item: UrgentCancelItem?, position: Int, count: Int) {
            bind.title = item?.title
        }
    }


    class TimeHolder(binding: ViewDataBinding) : BaseRecyclerHolder<UrgentCancelItem, ViewDataBinding>(binding) {

        var bind = binding as UrgentListItemTimeBinding

        override fun setData(item: UrgentCancelItem?, position: Int, count: Int) {
            bind.data = item
        }
    }

}

/**
 * Runs whenever the bound item is rebound, so toggling isChecked followed by a notify restyles the
 * cell.
 */
@BindingAdapter("urgentTimeTxt")
fun urgentTimeTxt(view: TextView, dataItem: UrgentCancelItem) {
    view.text = dataItem.timeStr
    if (dataItem.isChecked) {
        view.setBackgroundResource(R.drawable.bg_ugrent_text_select)
        view.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_primary))
    } else {
        view.setBackgroundResource(R.drawable.bg_ugrent_text_normal)
        view.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_text_black))
    }
}
