/*
 * Shows the alert confirming that a takeout request has just been sent. show adds a fresh instance
 * under TAG, and onCreateDialog builds the message with an OK button.
 */
package fr.ixvator.features.cyrenex.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.R

class UserDataTakeoutRequestSentDialogFragment : DialogFragment() {

    companion object {
        /**
         * Built from this class's simple name, so it differs from the already-sent dialog's tag.
         */
        internal val TAG: String = UserDataTakeoutRequestSentDialogFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            UserDataTakeoutRequestSentDialogFragment().show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(fr.ixvator.features.cyrenex.R.string.cyrenex_user_data_takeout_sent)
            .setPositiveButton(R.string.commonandroid_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
    }
}
