/*
 * List adapter that renders notification rows, showing each item's subject and formatted push time
 * and styling unread items differently. The activity creates it with the first list and replaces
 * the data through updateData, which triggers a redraw.
 */
package com.meldelin.iteacher.main.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.evlario.old.ApiTimeUtil
import com.evlario.old.model.NotifyTypeItem
import com.meldelin.iteacher.R

class NotifyTypesAdapter(private var context: Context, list: List<NotifyTypeItem>) : BaseAdapter() {
    private var showList: List<NotifyTypeItem> = list

    /**
     * Swaps in the new list and asks the list view to rebind its visible rows.
     */
    fun updateData(list: List<NotifyTypeItem>) {
        showList = list
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Recycled rows keep their holder in the tag, so a view is inflated only when there is none to
     * reuse.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        var holder: NotifyHolder
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.notify_type_item2, null)
            holder = NotifyHolder(view)
            view!!.tag = holder
        } else {
            holder = view.tag as NotifyHolder
        }
        var itemView = holder.itemView
        updateView(itemView, showList[position], position)
        return view
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getCount(): Int {
        return showList.size
    }

    private fun updateView(view: View, item: NotifyTypeItem, position: Int) {
        // Titles of unread items (0) are black; read items or a null state show in gray.
        if (item.readState != null && item.readState == 0) {
            view.findViewById<TextView>(R.id.txtTitle).setTextColor(context.resources.getColor(R.color.clr_black))
        } else {
            view.findViewById<TextView>(R.id.txtTitle).setTextColor(context.resources.getColor(R.color.clr_gray_point))
        }
        view.findViewById<TextView>(R.id.txtTitle).text = item.subject
        view.findViewById<TextView>(R.id.txtContent).text = ApiTimeUtil.getLocaleTimeStr(item.pushDate, "yyyy/MM/dd HH:mm")
        // The top spacer appears only on the first row; other rows set it to GONE because a
        // recycled view may still have it visible.
        if (position == 0) {
            view.findViewById<View>(R.id.vTop).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.vTop).visibility = View.GONE
        }
    }

    private class NotifyHolder(view: View) {
        var itemView: View = view
    }
}
