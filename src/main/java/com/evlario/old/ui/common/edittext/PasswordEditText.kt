/*
 * An AppCompatEditText that sets a hidden-password input type in each constructor. hide runs after
 * super has applied the XML attributes, so this type overrides any inputType given in the layout.
 */
package com.evlario.old.ui.common.edittext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field whose input is hidden as a password.
 */
class PasswordEditText : AppCompatEditText {
    constructor(context: Context) : super(context) { hide() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { hide() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { hide() }

    private fun hide() {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
