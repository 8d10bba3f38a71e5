/*
 * A flow layout. onMeasure and onLayout walk the visible children in the same order and start a
 * new row by the same test. In free mode a row ends when the next child, with its margins, would
 * go past the width inside the padding; a child wider than that still gets a row to itself. With
 * avg > 0 each row holds avg children, and when the width is known each child is measured to an
 * equal share of it. Children need MarginLayoutParams, which the generate and check overrides
 * provide.
 */
package com.evlario.old.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out in rows, left to right, starting a new row when the next child doesn't
 * fit. With avg > 0 every row holds avg children of equal width instead.
 */
class XCFlowLayout : ViewGroup {
    /**
     * 0 means free flow. Changing this value does not trigger a new layout by itself.
     */
    var avg = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An unspecified width means no limit, so in free mode every child stays on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        var inLine = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            if (avg > 0 && maxWidth != Int.MAX_VALUE) {
                // Example: 900 px inside the padding, avg 3 and margins of 10 on each side give
                // cells of 280 px.
                val cell = maxWidth / avg - lp.leftMargin - lp.rightMargin
                // Clamped at 0, so large margins never produce a negative exact width.
                child.measure(MeasureSpec.makeMeasureSpec(maxOf(cell, 0), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height))
            } else {
                // Outside equal-width mode the child sizes itself against the parent's spec, minus
                // padding and margins.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            }
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The inLine > 0 check stops a too-wide first child from leaving an empty row before
            // it.
            val newLine = if (avg > 0) inLine == avg else lineWidth + w > maxWidth && inLine > 0
            if (newLine) {
                // The widest row sets the wanted width; the row heights add up to the wanted
                // height.
                usedWidth = maxOf(usedWidth, lineWidth)
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
                inLine = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            inLine++
        }
        usedWidth = maxOf(usedWidth, lineWidth)
        height += lineHeight
        // resolveSize caps the wanted size at an AT_MOST limit and uses an EXACTLY size as given.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The right edge available to children, in this view's own coordinates.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var inLine = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // The same test as onMeasure, with x standing for paddingLeft plus the width already
            // used in the row.
            val newLine = if (avg > 0) inLine == avg else x + w > maxRight && inLine > 0
            if (newLine) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
                inLine = 0
            }
            // The margins are added inside the child's slot, and x then moves past the whole slot.
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
            inLine++
        }
    }
}
