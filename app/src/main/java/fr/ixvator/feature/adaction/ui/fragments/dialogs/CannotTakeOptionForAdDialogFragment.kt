/*
 * Shows an alert dialog with one OK button that displays a message given to newInstance. The
 * message is stored in the fragment arguments and copied into saved state, so it survives
 * recreation of the dialog.
 */
package fr.ixvator.feature.adaction.ui.fragments.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import fr.ixvator.R

class CannotTakeOptionForAdDialogFragment : DialogFragment() {
    private var message: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Saved state takes priority over the arguments. If neither holds the key, message stays
        // null.
        message = (savedInstanceState ?: arguments)?.getString(ARGS_MESSAGE)

        return AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.dialog_button_ok) { dialog, _ -> dialog.dismiss() }
                .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the message back so the next onCreateDialog can read it from savedInstanceState.
        outState.putString(ARGS_MESSAGE, message)
    }

    companion object {

        private const val ARGS_MESSAGE = "message"

        val TAG: String = CannotTakeOptionForAdDialogFragment::class.java.simpleName

        /**
         * The message travels in the arguments Bundle because the fragment is built through its
         * no-argument constructor.
         */
        fun newInstance(message: String): CannotTakeOptionForAdDialogFragment =
                CannotTakeOptionForAdDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARGS_MESSAGE, message)
                    }
                }
    }
}
