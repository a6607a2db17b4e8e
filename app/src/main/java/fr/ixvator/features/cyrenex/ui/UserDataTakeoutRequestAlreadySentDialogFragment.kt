/*
 * Shows a one-button alert saying a user data takeout request was already sent. Callers go through
 * the companion show method, which adds a new instance to the given FragmentManager.
 */
package fr.ixvator.features.cyrenex.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.R

class UserDataTakeoutRequestAlreadySentDialogFragment : DialogFragment() {
    companion object {
        /**
         * Tag the dialog is added under, so the FragmentManager can find it again by tag.
         */
        internal val TAG: String = UserDataTakeoutRequestAlreadySentDialogFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            UserDataTakeoutRequestAlreadySentDialogFragment().show(fragmentManager, TAG)
        }
    }

    /**
     * DialogFragment calls this when it needs its dialog. The dialog is rebuilt from resources
     * each time, so savedInstanceState is ignored and nothing has to be saved.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setMessage(fr.ixvator.features.cyrenex.R.string.cyrenex_user_data_takeout_already_sent)
                .setPositiveButton(R.string.commonandroid_ok) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()
    }
}
