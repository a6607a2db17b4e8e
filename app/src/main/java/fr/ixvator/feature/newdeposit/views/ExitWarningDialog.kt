/*
 * Shows a cancelable dialog warning the user about leaving the deposit flow. The stay button only
 * dismisses, while the leave button notifies the hosting activity and then dismisses. The host
 * activity must implement WarningDialogListener, because onCreateDialog casts it on every
 * creation. Create the dialog with newInstance and use TAG when showing it.
 */
package fr.ixvator.feature.newdeposit.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import fr.ixvator.R

class ExitWarningDialog : DialogFragment() {

    private lateinit var listener: WarningDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_deposit_warning, null)
        // Throws ClassCastException when the hosting activity does not implement
        // WarningDialogListener.
        listener = requireActivity() as WarningDialogListener
        val message = view.findViewById<TextView>(R.id.message)
        message!!.text = getString(R.string.dialog_deposit_warning_exit_message)

        // The positive button means "stay" and only closes the dialog.
        view.findViewById<Button>(R.id.positiveButton)!!.setOnClickListener {
            dismiss()
        }

        // The negative button means "leave"; the listener is called before the dialog is
        // dismissed.
        view.findViewById<Button>(R.id.negativeButton)!!.setOnClickListener {
            listener.onUserExitRequestConfirmed()
            dismiss()
        }

        view.findViewById<Button>(R.id.positiveButton)!!.text = getString(R.string.dialog_deposit_warning_exit_stay)
        view.findViewById<Button>(R.id.negativeButton)!!.text = getString(R.string.dialog_deposit_warning_action_leave)

        alertDialogBuilder.setView(view)
        // Cancelling, for example with back, dismisses without calling the listener.
        isCancelable = true

        return alertDialogBuilder.create()
    }

    interface WarningDialogListener {
        fun onUserExitRequestConfirmed()
    }

    companion object {

        val TAG = ExitWarningDialog::class.java.simpleName

        fun newInstance(): ExitWarningDialog {
            return ExitWarningDialog()
        }
    }
}
