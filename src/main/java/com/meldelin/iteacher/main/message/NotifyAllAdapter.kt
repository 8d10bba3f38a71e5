/*
 * Feeds a ListView with one row per notification type, showing its image, type name, subject, push
 * time and an unread dot. getView reuses recycled rows through a holder stored in the view tag and
 * fills them in updateView. updateData replaces the whole list and asks the list to redraw.
 */
package com.meldelin.iteacher.main.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.evlario.old.ApiTimeUtil
import com.evlario.old.model.NotifyTypeItem
import com.meldelin.iteacher.R
import com.meldelin.iteacher.utils.loadCropCircleImage

class NotifyAllAdapter(private var context: Context, private var showList: List<NotifyTypeItem>) :
    BaseAdapter() {

    fun updateData(list: List<NotifyTypeItem>) {
        showList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = showList.size
    override fun getItem(position: Int): Any = position
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // A new row is inflated only when no recycled view is supplied; the holder saved in its
        // tag is what every later call reads back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.notify_alltype_item, null)
            val holder = NotifyHolder(convertView)
            convertView!!.tag = holder
        }
        val holder = convertView!!.tag as NotifyHolder
        updateView(holder.itemView, showList[position], position)
        return convertView
    }

    private fun updateView(view: View, item: NotifyTypeItem, position: Int) {
        // A null image URL is passed on as an empty string rather than null.
        val img = item.imgUrl ?: ""
        loadCropCircleImage(context, img, view.findViewById<ImageView>(R.id.imv))
        // Only the first row shows the vTop view; every other row hides it with GONE so it takes
        // no space.
        if (position == 0) {
            view.findViewById<View>(R.id.vTop).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.vTop).visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.txtTitle).text = item.messageTypeName
        view.findViewById<TextView>(R.id.txtContent).text = item.subject
        // The unread dot shows only when readState is exactly 0; null or any other value hides it.
        view.findViewById<View>(R.id.newMsgPoint).visibility = if (item.readState == null || item.readState != 0) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.txtTime).text =
            ApiTimeUtil.getLocaleTimeStr(item.pushDate, "yyyy/MM/dd HH:mm");
    }

    private class NotifyHolder(var itemView: View)

}
