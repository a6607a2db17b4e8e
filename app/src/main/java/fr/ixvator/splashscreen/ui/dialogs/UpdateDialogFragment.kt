/*
 * Shows an update prompt for a Version and reports the user's choice to the host, which must
 * implement Listener. The Version comes in through newInstance arguments, is read in onCreate and
 * is saved again in onSaveInstanceState, so a recreated fragment keeps it. onCreateDialog needs
 * onCreate to have set the version first. The mandatory flag sets the title, the default text and
 * whether a "later" button appears.
 */
package fr.ixvator.splashscreen.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import fr.ixvator.repositories.appsdata.entity.Version
import fr.ixvator.splashscreen.R

class UpdateDialogFragment : DialogFragment() {

    private lateinit var version: Version

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context does not implement Listener, this cast throws ClassCastException.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is read before arguments so that a recreated fragment uses the version it
        // saved. If both are null, bundle!! throws.
        val bundle = savedInstanceState ?: arguments
        if (!bundle!!.containsKey(KEY_VERSION)) {
            throw IllegalArgumentException("missing version, use UpdateDialogFragment.newInstance to launch UpdateDialogFragment")
        }
        version = bundle.getParcelable(KEY_VERSION)!!
    }

    private fun getContentView(): TextView {
        val inflater = LayoutInflater.from(context)
        val contentView =
            inflater.inflate(R.layout.dialog_fragment_splashscreen_update, null, false) as TextView
        // A null mandatory value counts as an optional update.
        val isMandatory = version.mandatory ?: false
        // A non-empty updateText is always shown. Only when it is null or empty does the mandatory
        // flag choose a default string.
        if (version.updateText.isNullOrEmpty()) {
            if (isMandatory) {
                contentView.setText(R.string.update_mandatory_message)
            } else {
                contentView.setText(R.string.update_available_message)
            }
        } else {
            contentView.text = version.updateText
        }
        return contentView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isMandatory = version.mandatory ?: false
        // Build AlertDialog with title and content view
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle(if (isMandatory) R.string.update_mandatory_title else R.string.update_available_title)
            .setView(getContentView())

        // Positive button (Update now) - show for both mandatory and optional
        dialogBuilder.setPositiveButton(
            version.okText ?: getString(R.string.now)
        ) { dialog, _ ->
            listener?.onUpdateNow(version)
            dialog.dismiss()
        }

        // Negative button (Update later) - only show for optional update
        if (!isMandatory) {
            // Mandatory updates get no negative button, so the user can only accept or cancel with
            // back.
            dialogBuilder.setNegativeButton(version.cancelText ?: getString(R.string.later)) { dialog, _ ->
                listener?.onUpdateLater(version)
                dialog.dismiss()
            }
        }

        val alertDialog = dialogBuilder.create()
        // Prevent dismiss when touching outside the dialog
        alertDialog.setCanceledOnTouchOutside(false)

        return alertDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs for back-key cancels only. The button handlers call dismiss(), which does not
        // trigger onCancel.
        listener?.onUpdateCancel(version)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_VERSION, version)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means any callback after detach is dropped.
        listener = null
    }

    interface Listener {
        fun onUpdateNow(version: Version)
        fun onUpdateLater(version: Version)
        fun onUpdateCancel(version: Version)
    }

    companion object {

        const val TAG = "update_dialog_fragment"
        private const val KEY_VERSION: String = "version"

        fun newInstance(version: Version) = UpdateDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_VERSION, version)
            }
        }
    }
}
