/*
 * Asks the user whether to install the update, sending the positive button to completeUpdate and
 * the negative one to cancelUpdate on the host activity.
 */
package fr.ixvator.features.inappupdate.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.features.inappupdate.InAppUpdateEvent

class InstallUpdateDialogFragment : DialogFragment() {

    private var listener: InAppUpdateEvent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement InAppUpdateEvent throws here, so attaching fails at once
        // instead of the buttons doing nothing.
        listener = context as? InAppUpdateEvent
            ?: throw IllegalStateException("Host Activity must implement ConfirmListener")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.inapp_update_dialog_title)
            setMessage(R.string.inapp_update_dialog_message)
            setPositiveButton(R.string.inapp_update_dialog_positive_button_label) { _, _ ->
                listener?.completeUpdate()
            }
            setNegativeButton(R.string.inapp_update_dialog_negative_button_label) { _, _ ->
                listener?.cancelUpdate()
            }
        }.create()
    }
}
