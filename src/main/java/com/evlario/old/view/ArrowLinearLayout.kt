package com.evlario.old.view

import android.content.Context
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
}
