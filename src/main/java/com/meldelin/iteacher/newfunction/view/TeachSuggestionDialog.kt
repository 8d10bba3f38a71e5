/*
 * Wraps an AlertDialog in a DialogFragment, so the FragmentManager handles showing and dismissing
 * it. The title comes from resources and the message is the text passed in. The OK button has a
 * null listener, so pressing it runs no code beyond the default dismiss.
 */
package com.meldelin.iteacher.newfunction.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.meldelin.iteacher.R

/**
 * Shows the teaching suggestions of a session's material; OK closes it.
 */
class TeachSuggestionDialog(private val text: String) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.teach_suggestions)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
