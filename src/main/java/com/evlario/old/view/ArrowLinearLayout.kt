/*
 * A clickable horizontal LinearLayout that can draw a light-gray triangle in its top padding,
 * pointing up at a screen x coordinate given to setCx.
 */
package com.evlario.old.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A tappable horizontal row (text with an arrow at its end) of the interview choice screen; the
 * screens only show, hide and click it.
 */
class ArrowLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
        isClickable = true
    }

    /**
     * -1 means no arrow. An arrow is drawn only after setCx sets a value of 0 or more.
     */
    private var cx = -1
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    /** As a popup's bubble: points an arrow in the top padding at the screen x coordinate x. */
    fun setCx(x: Int) {
        cx = x
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The arrow is drawn after the children, so it lies on top of them.
        super.dispatchDraw(canvas)
        // The arrow sits in the top padding, so with no padding there is no room and nothing is
        // drawn.
        if (cx < 0 || paddingTop <= 0) return
        val location = IntArray(2)
        getLocationOnScreen(location)
        // Turns the screen x into a local x. With cx 300 and the view's left edge at 100 on
        // screen, the tip sits at 200.
        val x = (cx - location[0]).toFloat()
        val h = paddingTop.toFloat()
        val path = Path()
        // The triangle is as tall as the padding and twice as wide. With paddingTop 10 and x 200
        // it runs from (190,10) up to (200,0) and down to (210,10).
        path.moveTo(x - h, h)
        path.lineTo(x, 0f)
        path.lineTo(x + h, h)
        path.close()
        canvas.drawPath(path, arrowPaint)
    }
}
