/*
 * A row holder shared by the payroll adapters; each adapter passes a lambda that turns its item
 * into one line of text.
 */
package com.meldelin.iteacher.payroll

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.meldelin.iteacher.base.BaseRecyclerHolder

/**
 * One payroll row (session, extra or penalty): the text that rowText makes of the item, in a line
 * of the row's layout.
 */
class PayrollRowHolder<T, B : ViewDataBinding>(binding: B, private val rowText: (T) -> String) :
    BaseRecyclerHolder<T, B>(binding) {

    /**
     * Adds its own TextView to the binding's root when the holder is built, so the root must be a
     * ViewGroup or the cast throws; the view is then reused on every bind.
     */
    private val textView = TextView(binding.root.context).also { (binding.root as ViewGroup).addView(it) }

    override fun setData(data: T?, position: Int, totalCount: Int) {
        // A null item clears the text, so a recycled row never keeps the previous item's line.
        textView.text = if (data == null) "" else rowText(data)
    }
}
