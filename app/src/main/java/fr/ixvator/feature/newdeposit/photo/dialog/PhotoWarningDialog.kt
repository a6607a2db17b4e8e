/*
 * Shows a warning, which the user cannot cancel, about continuing an ad deposit without photos,
 * built from a custom layout with two buttons. Each button forwards the user's choice to the
 * parent fragment and then dismisses the dialog. The parent must implement WarningDialogListener,
 * because it is cast when the dialog is created.
 */
package fr.ixvator.feature.newdeposit.photo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import fr.ixvator.R

class PhotoWarningDialog : DialogFragment() {

    private lateinit var listener: WarningDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_deposit_warning, null)

        // The cast runs on every dialog creation. Hosting this dialog under a parent that does not
        // implement the listener, or with no parent fragment, throws here.
        listener = parentFragment as WarningDialogListener

        dialogView.findViewById<TextView>(R.id.message)!!.text =
            getString(R.string.dialog_deposit_warning_no_photo_message)
        dialogView.findViewById<Button>(R.id.positiveButton)!!.setOnClickListener {
            listener.onAddMorePicturesClicked()
            dismiss()
        }
        dialogView.findViewById<Button>(R.id.negativeButton)!!.setOnClickListener {
            listener.onProceedWithoutPicturesClicked()
            dismiss()
        }
        dialogView.findViewById<Button>(R.id.positiveButton)!!.text =
            getString(R.string.dialog_deposit_warning_no_photo_action_add_more)
        dialogView.findViewById<Button>(R.id.negativeButton)!!.text =
            getString(R.string.dialog_deposit_warning_action_proceed)

        // Back presses and outside touches do not close the dialog. The two buttons are the only
        // way out, so the parent always hears a choice before the dialog goes away.
        isCancelable = false

        return builder.setView(dialogView).create()
    }

    /**
     * Callbacks the parent fragment receives. The dialog calls one of them just before it
     * dismisses itself.
     */
    interface WarningDialogListener {
        fun onAddMorePicturesClicked()

        fun onProceedWithoutPicturesClicked()
    }

    companion object {
        val TAG: String = PhotoWarningDialog::class.java.simpleName

        fun newInstance(): PhotoWarningDialog {
            return PhotoWarningDialog()
        }
    }
}
