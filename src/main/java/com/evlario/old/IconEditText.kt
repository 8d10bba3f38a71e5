/*
 * A FrameLayout that inflates a layout with an icon and a text field, reads its styled attributes
 * (icon, hint, input type, max length, error flag) and applies them to those two views. The error
 * flag is mirrored onto the icon's enabled state, both at setup and through setError. The icon and
 * editText fields are assigned only in init, which runs only when attributes are supplied, so they
 * must be set before setError or setMaxLength is called.
 */
package com.evlario.old

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.evlario.comm.R

class IconEditText : FrameLayout {
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var iconID = 0
    private var hintID = 0  // string resource
    /**
     * True means error; the icon is disabled while this is true.
     */
    private var error: Boolean = false
    /**
     * Assigned by init; reading it before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var icon: ImageView
    lateinit var editText: EditText

    /**
     * This constructor does not call init, so no layout is inflated and icon and editText stay
     * unassigned.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            init(context, it, 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            init(context, it, defStyleAttr)
        }
    }

    fun setError(error: Boolean) {
        this.error = error
        icon.isEnabled = !error
    }

    fun getError(): Boolean {
        return error
    }

    fun init(context: Context, attrs: AttributeSet, defStyleAttr: Int) {
        val v = LayoutInflater.from(context).inflate(R.layout.view_icon_edit_text, this)
        // defStyleAttr is passed on as the default style attribute, with no fallback style
        // resource (0).
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.iconEditText, defStyleAttr, 0)
        this.iconID = a.getResourceId(R.styleable.iconEditText_icon, 0)
        this.hintID = a.getResourceId(R.styleable.iconEditText_hint, 0)
        this.inputType = a.getInteger(R.styleable.iconEditText_inputType, InputType.TYPE_CLASS_TEXT)
        // A default of -1 means no length limit; setMaxLength treats any negative value that way.
        val maxLength = a.getInteger(R.styleable.iconEditText_maxLength, -1)
        this.error = a.getBoolean(R.styleable.iconEditText_error, false)
        // The typed array is released only after every attribute has been read.
        a.recycle()

        icon = v.findViewById(R.id.icon)
        editText = v.findViewById(R.id.editText)

        // A resource ID of 0 means no icon attribute was given; GONE hides the icon and frees its
        // space.
        if (iconID != 0) {
            icon.setImageResource(iconID)
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
        if (hintID != 0)
            editText.setHint(hintID)
        else
            editText.setHint("")

        editText.inputType = inputType
        icon.isEnabled = !error

        setMaxLength(maxLength)
    }

    /**
     * Replaces the whole filter array, so any other input filters are dropped; for example, 10
     * installs one LengthFilter(10), and -1 leaves no filters at all.
     */
    fun setMaxLength(length: Int) {
        if (length < 0) {
            editText.filters = arrayOf()
        } else {
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        }
    }
}
