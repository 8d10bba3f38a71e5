package com.meldelin.iteacher.newfunction.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.meldelin.iteacher.R

/**
 * Shows the teaching suggestions of a session's material; OK closes it. The text is kept in the
 * arguments, so the dialog that the system recreates (after a rotation) shows it again.
 */
class TeachSuggestionDialog() : DialogFragment() {

    constructor(text: String) : this() {
        arguments = bundleOf("text" to text)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.teach_suggestions)
            .setMessage(requireArguments().getString("text"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
