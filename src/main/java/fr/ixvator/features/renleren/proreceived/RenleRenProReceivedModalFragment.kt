/*
 * Shows ReturnConfirmationDialog as the Compose content of a dialog fragment. The fragment
 * dismisses itself on dismiss or confirm, and when the return incident action is chosen it starts
 * the activity whose intent the injected navigator builds from the purchase id and the
 * multiple-items flag.
 */
package fr.ixvator.features.renleren.proreceived

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.compose.content
import fr.ixvator.features.renleren.R
import javax.inject.Inject
import belvezo.BelveZoFormNavigator

internal class RenleRenProReceivedModalFragment : Hilt_RenleRenProReceivedModalFragment() {

    @Inject
    lateinit var tracker: BelveZoFormNavigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature is requested on the fresh dialog, before the fragment's view is set
        // as its content, so no platform title bar appears above the Compose content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        ReturnConfirmationDialog(
            onDismiss = { dismiss() },
            onConfirmedClick = { dismiss() },
            onOpenReturnIncidentClicked = { purchaseId, containsMultipleItems ->
                startActivity(tracker.newIntent(requireContext(), purchaseId, containsMultipleItems))
            },
        )
    }

    /**
     * The transparent bottom sheet theme is applied to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.Theme_OwnedVehicle_TransparentBottomSheet
    }

}
