/*
 * Dialog fragment that shows the already-validated message in Compose, with no title bar. A back
 * press dismisses the fragment.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.activity.addCallback as addBackCallback
import compose.setContent

class P2PF2FPaymentAlreadyValidatedFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before the dialog's content is set, which happens
        // after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun getTheme(): Int = 2132148717

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setContent {
            AlreadyValidatedContent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast expects the dialog from super.onCreateDialog to be a ComponentDialog, which
        // exposes a back dispatcher. requireDialog throws if no dialog exists.
        with(requireDialog() as ComponentDialog) {
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
            // recreated view does not stack callbacks.
            onBackPressedDispatcher.addBackCallback(viewLifecycleOwner) {
                // The qualified this targets the fragment, because inside with the receiver is the
                // dialog. The fragment is removed rather than only its dialog being closed.
                this@P2PF2FPaymentAlreadyValidatedFragment.dismiss()
            }
        }
    }
}
