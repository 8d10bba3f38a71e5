/*
 * Adds no behaviour to AppCompatEditText; the three constructors only forward to the matching
 * super constructors so the view can be inflated from XML.
 */
package com.evlario.old.ui.common.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Single-line text field used for email entry.
 */
class ClearEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
