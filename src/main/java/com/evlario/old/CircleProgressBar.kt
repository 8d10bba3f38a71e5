/*
 * Both constructors are needed: one for code and one for inflating from XML with attributes.
 */
package com.evlario.old

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Round, indeterminate progress indicator that a screen shows while it waits.
 */
class CircleProgressBar : ProgressBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
