/*
 * Text view that sets its own width from the text measured with a separate Paint at the
 * dialog-title text size, plus padding and 20 extra pixels. The height is taken straight from the
 * parent's height spec.
 */
package com.meldelin.iteacher.newfunction.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.meldelin.iteacher.R

class TabTextView : AppCompatTextView {

    /**
     * Used only for measuring in onMeasure. Its text size comes from a dimension resource, not
     * from this view's own textSize.
     */
    lateinit var paint: Paint

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    init {
        // Runs after the super constructor for every constructor, so paint is set before any
        // measure pass.
        init()
    }

    private fun init() {
        paint = Paint()
        paint.textSize = context.resources.getDimension(R.dimen.text_size_dialog_title)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec size is used whatever its mode, so wrap_content still gets the full height the
        // parent offers.
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val textWidth = paint.measureText(text.toString())
        // The width spec is ignored. For example, text measuring 80 px with 10 px padding on each
        // side gives 80 + 10 + 10 + 20 = 120 px.
        val width = textWidth + paddingLeft + paddingRight + 20

        setMeasuredDimension(width.toInt(), height)
    }
}
