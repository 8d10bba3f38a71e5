/*
 * Builds and shows a PopupWindow from a layout resource. PopupWindowBuilder writes its settings
 * into a private CustomPopWindow. create then inflates the layout, hands the view to the listener
 * and wraps the view in a PopupWindow. showAsDropDown and dissmiss act on that window afterward.
 * Settings must be made before create, because build reads them only once.
 */
package com.evlario.old.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * A PopupWindow made by PopupWindowBuilder: its content layout, size and outside touch. The
 * listener gets the inflated content view once, to look up its children.
 */
class CustomPopWindow private constructor(private val context: Context) {
    /**
     * Stays 0 until setView gives it a layout, so setView must come before create.
     */
    private var layoutId = 0
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var outsideTouchable = true
    private var listener: CustomPopWindowListener? = null
    private var popupWindow: PopupWindow? = null

    interface CustomPopWindowListener {
        fun onCreateView(view: View)
    }

    private fun build(): CustomPopWindow {
        // The layout is inflated with no parent, so its root's layout params are dropped and the
        // popup's size comes from width and height.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        // The listener runs before the PopupWindow exists, so it can only work on the content
        // view.
        listener?.onCreateView(view)
        // Focusable with a background, so a touch outside closes the popup when allowed.
        popupWindow = PopupWindow(view, width, height, outsideTouchable).apply {
            isOutsideTouchable = outsideTouchable
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return this
    }

    fun showAsDropDown(anchor: View, xOff: Int, yOff: Int): CustomPopWindow {
        // Does nothing if create was never called, because popupWindow is still null.
        popupWindow?.showAsDropDown(anchor, xOff, yOff)
        return this
    }

    fun dissmiss() {
        popupWindow?.dismiss()
    }

    class PopupWindowBuilder(context: Context) {
        private val window = CustomPopWindow(context)

        fun setView(@LayoutRes layoutId: Int) = apply { window.layoutId = layoutId }

        fun setPopWindowListener(listener: CustomPopWindowListener) = apply { window.listener = listener }

        /** Width and height in px, or the LayoutParams constants (-1 match, -2 wrap). */
        fun size(width: Int, height: Int) = apply {
            window.width = width
            window.height = height
        }

        fun setOutsideTouchable(touchable: Boolean) = apply { window.outsideTouchable = touchable }

        fun create(): CustomPopWindow = window.build()
    }
}
