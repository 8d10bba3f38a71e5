/*
 * Shows a list of strings in an AdapterView, one lesson_hour_item row per string. Rows are reused
 * through a ViewHold stored in each view's tag, and updateData swaps the whole list and asks the
 * view to redraw.
 */
package com.meldelin.iteacher.main.book

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.meldelin.iteacher.R

class HourAdapter(val context: Context, info: List<String>) : BaseAdapter() {
    var list = info

    fun updateData(info: List<String>) {
        list = info
        notifyDataSetChanged()
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHold: ViewHold
        // A new row is inflated only when no recycled view is offered, and its tag is set to the
        // holder so later calls skip the findViewById lookup.
        val view = if (convertView == null) {
            viewHold = ViewHold()
            viewHold.run {
                LayoutInflater.from(context).run {
                    inflate(R.layout.lesson_hour_item, null).apply {
                        textView = findViewById(R.id.left_tv)
                        tag = viewHold
                    }
                }
            }
        } else {
            // A recycled view here is a row this adapter inflated, so its tag is a ViewHold.
            viewHold = convertView.tag as ViewHold
            convertView
        }
        viewHold.run {
            textView?.text = list[position]
        }
        return view

    }

    /**
     * Returns the position itself, not the string at it, and getItemId uses the position as the id
     * too.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    class ViewHold {
        var textView: TextView? = null
    }
}
