package fr.ixvator.libraries.vehicleuicomponent.ui.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content
import fr.ixvator.libraries.vehicleuicomponent.R

class VehicleGenericErrorModalFragment : DialogFragment() {

    /**
     * The dialog body is built with Compose inside the fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        VehicleGenericErrorModal(
            onClickDismiss = {
                dismiss()
                if (arguments?.getBoolean(ARG_IS_BLOCKING_ERROR) == true) {
                    // A blocking error closes the host screen as well as the dialog.
                    requireActivity().finish()
                }
            },
        )
    }

    override fun getTheme(): Int = R.style.VehicleErrorModalFragmentDialog

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers dismissal by back press or outside tap, which bypasses the button callback; a
        // configuration change tears the dialog down too, and keeps the host screen.
        if (arguments?.getBoolean(ARG_IS_BLOCKING_ERROR) == true && activity?.isChangingConfigurations != true) {
            requireActivity().finish()
        }
    }
}

/**
 * A missing argument counts as not blocking.
 */
private const val ARG_IS_BLOCKING_ERROR = "arg:isBlockingError"
