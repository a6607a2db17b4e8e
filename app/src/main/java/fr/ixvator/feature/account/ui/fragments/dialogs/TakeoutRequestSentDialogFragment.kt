/*
 * Shows a message-only alert dialog confirming that the personal data request was sent, with one
 * OK button that dismisses it.
 */
package fr.ixvator.feature.account.ui.fragments.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import fr.ixvator.R

class TakeoutRequestSentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context!!)
            .setMessage(R.string.get_my_personal_data_request_sent)
            .setPositiveButton(R.string.dialog_button_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        /**
         * TAG is the class's simple name, usable as the key when showing or finding this fragment.
         */
        val TAG: String = TakeoutRequestSentDialogFragment::class.java.simpleName

        fun newInstance(): TakeoutRequestSentDialogFragment {
            return TakeoutRequestSentDialogFragment()
        }
    }
}
