/*
 * Draws a vertical rounded level bar, anchored at the bottom of the view, whose height follows db
 * read as a percentage of the view's height. setMicDB() stores a new level and triggers a redraw.
 */
package com.evlario.old.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.evlario.comm.R

class MicDB : View {
    var mPaint: Paint? = null
    var db = 0.0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The paint is created on the first draw. Its stroke width is the view width at that
        // moment, and round caps make both bar ends semicircular.
        if (mPaint == null) {
            mPaint = Paint()
            mPaint!!.setStyle(Paint.Style.FILL)
            mPaint!!.color = context.resources.getColor(R.color.progress_mic)
            mPaint!!.strokeWidth = width.toFloat()
            mPaint!!.isAntiAlias = true
            mPaint!!.strokeCap = Paint.Cap.ROUND
        }
        // Zero or negative levels draw nothing.
        if (db > 0) {
            // For example, height 200 and db 50 give top 100. Levels above 100 are clamped to the
            // full height.
            var top = (height * db / 100).toFloat()
            if (top > height) {
                top = height.toFloat()
            }
            // The endpoints are inset by half the width because round caps extend that far. With
            // width 20, height 200 and top 100, the line runs from y 190 to 110, and the caps
            // reach 200 and 100.
            canvas?.drawLine(width / 2F, height.toFloat() - width / 2, width / 2F, height - top + width / 2F, mPaint!!)
        }
    }

    /**
     * Stores the level and calls invalidate() so onDraw runs again with it.
     */
    fun setMicDB(db: Double) {
        this.db = db
        invalidate()
    }
}
