/*
 * Shows a one-button alert dialog with a fixed title and message about the email change; its OK
 * button only dismisses it, and callers create it with newInstance and show it under TAG.
 */
package fr.ixvator.feature.account.ui.fragments.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import fr.ixvator.R

class EmailChangedConfirmationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment has no host when the dialog is built.
        return AlertDialog.Builder(context!!)
            .setTitle(R.string.email_modification_popup_title)
            .setMessage(R.string.email_modification_popup_message)
            .setPositiveButton(R.string.dialog_button_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        val TAG: String = EmailChangedConfirmationDialogFragment::class.java.simpleName

        fun newInstance(): EmailChangedConfirmationDialogFragment {
            return EmailChangedConfirmationDialogFragment()
        }
    }
}
