/*
 * Dialog fragment that renders DepositAlertDialog inside a Compose view. It passes the host
 * context as the listener when that context implements DepositAlertListener. The listener is set
 * in onAttach and cleared in onDetach, so it is null while detached or when the host lacks the
 * interface.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.deposit5.DepositAlertListener
import app.lanmetra.creation.createComposeView

class ZalraRixAlertDialogFragment : DialogFragment() {

    private var listener: DepositAlertListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null instead of throwing when the host does not implement
        // DepositAlertListener.
        listener = context as? DepositAlertListener
    }

    //region Compose ZalraRixAlertDialog creation
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(
            this,
            {
                DepositAlertDialog(
                    listener = listener
                )
            }
        )
    }
    //endregion

    override fun onDetach() {
        super.onDetach()
        // Clearing the field stops the fragment from holding the old host after it detaches.
        listener = null
    }
}
