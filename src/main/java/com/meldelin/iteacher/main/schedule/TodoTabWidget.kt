/*
 * Tab view that inflates its own layout into itself. It switches a date label between a selected
 * look (white text on an oval background) and an unselected look, and shows or hides a dot. The
 * labels are reached through Kotlin synthetic properties of that layout, so the inflate in the
 * constructor must run before any other method.
 */
package com.meldelin.iteacher.main.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldelin.iteacher.R
import kotlinx.android.synthetic.main.widget_todo_tab.view.*

class TodoTabWidget : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater?.inflate(R.layout.widget_todo_tab, this)
    }

    fun seleBg() {
        txtDate.setTextColor(context.resources.getColor(R.color.white))
        txtDate.setBackgroundResource(R.drawable.oval_bg)
    }

    fun unSeleBg() {
        txtDate.setTextColor(context.resources.getColor(R.color.color_text_black))
        txtDate.setBackgroundColor(context.resources.getColor(R.color.color_content_background))
    }

    // This applies the same styling as unSeleBg, but only if txtDate was found.
    fun seleDefaultBg() {
        if (txtDate != null) {
            txtDate.setTextColor(context.resources.getColor(R.color.color_text_black))
            txtDate.setBackgroundColor(context.resources.getColor(R.color.color_content_background))
        }
    }


    fun showPoint(show: Boolean) {
        pointView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
