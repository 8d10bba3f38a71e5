/*
 * A ViewPager that ignores swipes while canScroll is false, which is the default; changing pages
 * from code still works.
 */
package com.evlario.old.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages change only from code unless swiping is turned on with setCanScroll.
 */
class NoScrollViewPager : ViewPager {
    private var canScroll = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without calling super means the pager never intercepts a touch or starts
        // a drag, so the children get every event.
        return canScroll && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return canScroll && super.onTouchEvent(ev)
    }
}
