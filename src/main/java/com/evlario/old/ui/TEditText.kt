/*
 * An EditText that caps its content at 200 characters: after each edit, anything longer is cut
 * back to the first 200 and a short toast is shown.
 */
package com.evlario.old.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.Toast
import com.evlario.comm.R

class TEditText : EditText {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { //侦听文本改变之前
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { //文本改变

            }

            override fun afterTextChanged(s: Editable?) {
                // Truncate input to 200 characters and notify the user
                if (s.toString().length > 200) {
                    // The text is copied before clearing, since clear empties the same Editable
                    // that s refers to.
                    val str = s.toString()
                    s?.clear()
                    // Clear and append fire this watcher again, but those calls see 0 and then 200
                    // characters, so the cut does not repeat.
                    s?.append(str.substring(0, 200))
                    Toast.makeText(context, R.string.edit_input_max, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

}
