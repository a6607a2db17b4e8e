/*
 * Shows a dialog whose Compose content lets the user confirm availability through
 * ConfirmationViewModel or close the dialog. The confirm button does not dismiss by itself; the
 * fragment starts observing the view model's events once the view exists and dismisses only when a
 * Success action arrives. The back and close callbacks both dismiss at once.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.pro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import app.ui.availability.ConfirmationViewModel
import app.ui.availability.ModalFragmentAction
import app.lanmetra.creation.ComposeHost

class OblaRexProModalFragment : Hilt_OblaRexProModalFragment() {

    private val viewModel by viewModels<ConfirmationViewModel>()

    /**
     * Resolved on first access without locking; requireArguments throws if the fragment has no
     * arguments bundle.
     */
    private val args by lazy(LazyThreadSafetyMode.NONE) { requireArguments() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Drops the dialog title bar, leaving only the Compose content visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = ComposeHost {
        OblaRexProModalTheme {
            OblaRexProModalContent(
                onConfirmButtonClick = {
                    viewModel.confirmAvailability()
                },
                onBackButtonClick = {
                    dismiss()
                },
                onClose = {
                    dismiss()
                }
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up here rather than earlier because the view must exist before events
        // can lead to dismiss.
        setupObservers()
    }

    override fun getTheme(): Int = 2132148717

    private fun setupObservers() {
        // Observes with the fragment as lifecycle owner; any event other than Success, including
        // one whose content was already taken, is ignored.
        viewModel.events.observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                is ModalFragmentAction.Success -> dismiss()
                else -> Unit
            }
        }
    }
}
