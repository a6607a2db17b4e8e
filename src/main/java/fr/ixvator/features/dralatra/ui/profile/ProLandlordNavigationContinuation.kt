/*
 * Handles the navigation event of a ProLandlordDisplay state on DralaTraFragment, and any other
 * state returns at once. OpenDocument marks the event handled and then opens the PDF URL with the
 * app's authority string. OpenDocumentError goes to showOpenDocumentError with the given
 * SnackbarController.
 */
package fr.ixvator.features.dralatra.ui.profile

import fr.ixvator.features.dralatra.R
import snackbar.SnackbarController
import state.StateValue
import app.coroutines10.AppUtils

private suspend fun DralaTraFragment.handleProLandlordNavigation(
    eventHandler: SnackbarController,
    displayState: StateValue<TenantProfileDisplayState>
) {
    val state = (displayState.value as? TenantProfileDisplayState.ProLandlordDisplay)
        ?: return

    when (val navigationEvent = state.navigationEvent) {
        is TenantProfileDisplayState.ProLandlordDisplay.NavigationEvent.OpenDocument -> {
            viewModel.onNavigationEventHandled()
            // requireContext throws if the fragment is no longer attached when the event is
            // processed.
            AppUtils.openPdf(
                context = requireContext(),
                url = navigationEvent.url,
                authority = getString(R.string.general_authority)
            )
        }

        TenantProfileDisplayState.ProLandlordDisplay.NavigationEvent.OpenDocumentError -> {
            showOpenDocumentError(eventHandler)
        }

        TenantProfileDisplayState.ProLandlordDisplay.NavigationEvent.None -> {
            // no-op
        }
    }
}
