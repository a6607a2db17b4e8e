/*
 * Shows a dialog with the cannot-get-phone message string and one OK button; callers build it with
 * newInstance and can use TAG when showing it.
 */
package fr.ixvator.libraries.adviewshared.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import fr.ixvator.common.android.R

class ContactPhoneUnavailableDialogFragment : DialogFragment() {

    /**
     * The OK button has a null listener, so tapping it only dismisses the dialog and nothing is
     * reported back.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(fr.ixvator.libraries.adviewshared.R.string.adview_dialog_cannot_get_phone)
            .setPositiveButton(R.string.commonandroid_ok, null)
            .create()
    }

    companion object {

        const val TAG = "CannotGetPhoneDialogFragment"

        /** Creates a new instance. */
        fun newInstance() = ContactPhoneUnavailableDialogFragment()
    }
}
