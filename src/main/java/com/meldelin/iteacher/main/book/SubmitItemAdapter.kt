/*
 * Renders a mixed list in which String entries are date headers and LessonHalfItem entries are
 * lesson rows. It uses two view types so that each kind of row is recycled separately. Each row's
 * delete button carries its LessonHalfItem in its tag, and the shared clickListener posts that
 * item in a LessonItemRemoveEvent through EventBusManager, so the receiver of the event does the
 * removal. updateData replaces the whole list and triggers a redraw.
 */
package com.meldelin.iteacher.main.book

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.evlario.old.EventBusManager
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.event.LessonItemRemoveEvent

class SubmitItemAdapter(context: Context, list: List<Any>) : BaseAdapter() {


    class ItemViewHolder(view: View) {
        internal var hourView: TextView? = null
        internal var pointView: TextView? = null
        internal var deleteView: View? = null
        internal var line: View? = null

        init {
            hourView = view.findViewById(R.id.hour) as TextView?
            pointView = view.findViewById(R.id.pointNumTxt) as TextView?
            deleteView = view.findViewById(R.id.delete) as ImageView?
            line = view.findViewById(R.id.line)
        }
    }


    class TitleHolder(view: View) {
        var titleTxt: TextView? = view.findViewById(R.id.titleDate) as TextView?
    }


    internal var clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val event = LessonItemRemoveEvent()
            // getView sets each delete button's tag to its row's LessonHalfItem, so this cast
            // holds for buttons bound here, and the item fills slot 0 of the event.
            event.item[0] = v.tag as LessonHalfItem
            EventBusManager.getInstance().post(event)
        }
    }

    private var context: Context? = null
    private var showList: List<Any>? = list

    init {
        this.context = context
    }

    fun updateData(list: List<Any>) {
        showList = list
        notifyDataSetChanged()
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val type = getItemViewType(position)
        // Type 0 (a String) gets a header row, and anything else is cast to LessonHalfItem.
        // Because getViewTypeCount returns 2, convertView always has the matching layout, so the
        // tag casts below hold.
        val view: View? = if (type == 0) {
            val titleHolder: TitleHolder
            val view = if (convertView == null) {
                LayoutInflater.from(context).inflate(R.layout.submit_item_title, null).apply {
                    titleHolder = TitleHolder(this)
                    tag = titleHolder
                }
            } else {
                titleHolder = convertView.tag as TitleHolder
                convertView
            }
            val date = showList!![position] as String
            // Slashes become dashes, for example "a/b/c" is shown as "a-b-c".
            titleHolder.titleTxt?.text = date.replace("/", "-")
            view

        } else {
            val viewHolder: ItemViewHolder
            val view = if (convertView == null) {
                LayoutInflater.from(context).inflate(R.layout.submit_item_lesson, null).apply {
                    viewHolder = ItemViewHolder(this)
                    tag = viewHolder
                }
            } else {
                viewHolder = convertView.tag as ItemViewHolder
                convertView
            }
            val item = showList!![position] as LessonHalfItem
            viewHolder.run {
                hourView?.text = item.item?.time
                val txtPoint = context!!.getString(R.string.txt_points)
                // txt_points is used as the format pattern with the point value as its one
                // argument, and a null item passes null.
                val point = String.format(txtPoint, item.item?.point)
                pointView?.text = "" + point
                deleteView?.setOnClickListener(clickListener)
                deleteView?.tag = item
                // The divider is hidden only on a lesson followed by a date header. For example,
                // with [date, lesson, lesson, date, lesson], positions 1 and 4 show it and
                // position 2 hides it.
                if (position + 1 < count && showList!![position + 1] is String) {
                    line?.visibility = View.GONE
                } else
                    line?.visibility = View.VISIBLE
            }

            view
        }


        return view
    }

    override fun getItemViewType(position: Int): Int {
        // Any String counts as a header, so the list must hold only Strings and LessonHalfItems or
        // the casts in getView fail.
        return if (showList!![position] is String) 0 else 1

    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return showList!!.size
    }

    override fun getViewTypeCount(): Int {
        return 2
    }
}
