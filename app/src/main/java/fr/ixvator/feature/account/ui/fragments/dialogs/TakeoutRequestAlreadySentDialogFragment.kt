/*
 * Shows a message-only alert dialog saying the personal data request was already made, closed by a
 * single OK button; callers create it with newInstance and show it under TAG.
 */
package fr.ixvator.feature.account.ui.fragments.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import fr.ixvator.R

class TakeoutRequestAlreadySentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment has no host when the dialog is created.
        return AlertDialog.Builder(context!!)
            .setMessage(R.string.get_my_personal_data_request_already_done)
            .setPositiveButton(R.string.dialog_button_ok) { dialog, _ -> dialog.dismiss() }
            .create()

    }

    companion object {
        val TAG: String = TakeoutRequestAlreadySentDialogFragment::class.java.simpleName

        fun newInstance(): TakeoutRequestAlreadySentDialogFragment {
            return TakeoutRequestAlreadySentDialogFragment()
        }
    }
}
