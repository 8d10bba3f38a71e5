/*
 * Gives a list row a left-swipe menu. The second child is laid out just past the right edge, and
 * all children are shifted by the same translationX, from 0 (closed) to minus the menu width
 * (open). onInterceptTouchEvent takes over a gesture once it is mostly horizontal and past the
 * touch slop. onTouchEvent then follows the finger within those bounds, and on release the row
 * snaps open or shut. offset is kept across layouts, so a new layout leaves the row where it was.
 */
package com.evlario.old.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose second child is a menu that lies beyond
 * the right edge; dragging the row to the left slides the menu in. Swiping can be turned off per
 * row with setSwipeEnabled.
 */
class SwipeDragLayout : FrameLayout {
    private var swipeEnabled = true
    /**
     * Finger travel up to this distance is not treated as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0f
    private var offset = 0f
    private var dragging = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A row that can't be swiped also closes its menu.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) moveTo(0f)
    }

    /**
     * Uses the measured width, so this is 0 before the first measure and when the row has no menu
     * child.
     */
    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val menu = getChildAt(1)
            val w = right - left
            // The menu is placed right after the row's width and keeps its own top and bottom. At
            // offset 0 it is off screen; at -menuWidth it lines up with the right edge.
            menu.layout(w, menu.top, w + menu.measuredWidth, menu.bottom)
        }
        // Layout would otherwise leave the children's positions out of step with the stored
        // offset, so the offset is applied again.
        moveTo(offset)
    }

    private fun moveTo(x: Float) {
        offset = x
        for (i in 0 until childCount) getChildAt(i).translationX = x
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                startOffset = offset
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Only a move farther sideways than up or down counts, so vertical list scrolling
                // still goes to the parent. Once the row takes the gesture, the parent is told not
                // to intercept the rest of it.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With swiping off, touches go to FrameLayout as usual.
        if (!swipeEnabled) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startOffset = offset
            }
            // Example: with a 200 px menu, a row opened at -200 and a finger moved 50 px right
            // gives -150. The clamp keeps the offset between -200 and 0.
            MotionEvent.ACTION_MOVE -> moveTo((startOffset + ev.x - downX).coerceIn(-menuWidth.toFloat(), 0f))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With a 200 px menu, letting go at -120 opens the row fully at -200; letting go
                // at -80 closes it to 0.
                dragging = false
                // Past half the menu the row stays open, otherwise it springs back.
                moveTo(if (offset < -menuWidth / 2f) -menuWidth.toFloat() else 0f)
            }
        }
        // Claiming every event keeps the rest of the gesture coming to this view.
        return true
    }
}
