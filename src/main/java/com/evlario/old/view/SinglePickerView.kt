/*
 * Shows the items in a list dialog and reports the tapped one through an OnOptionsSelectListener,
 * using its three-option callback for a single list.
 */
package com.evlario.old.view

import android.app.AlertDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * A one-column picker over items. The chosen position is passed to the listener as its second
 * argument (options2); the other two are 0.
 */
class SinglePickerView(
    private val context: Context,
    private val items: List<String>,
    private val listener: OnOptionsSelectListener
) {

    fun show() {
        AlertDialog.Builder(context)
            .setItems(items.toTypedArray()) { dialog, which ->
                listener.onOptionsSelect(0, which, 0, null)
                // The listener runs before the dialog closes.
                dialog.dismiss()
            }
            .show()
    }
}
