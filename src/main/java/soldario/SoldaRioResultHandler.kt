/*
 * Turns view-model events into navigation: a close event dismisses the modal, and a profile event
 * starts the form activity on a tab chosen by origin, then dismisses.
 */
package soldario

import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.NavigationTab

internal class SoldaRioResultHandler(private val fragment: SoldaRioPayoutModalFragment) {

    suspend fun collectEvents() {
        // collectLatest would cancel older handling on a new event, but handleEvent does not
        // suspend, so each event runs to completion.
        fragment.viewModel.events.receiveAsFlow().collectLatest { event -> handleEvent(event) }
    }

    private fun handleEvent(event: SoldaRioEvent) {
        when (event) {
            AdRegionContinuation -> fragment.dismiss()
            is ShowProfileEvent -> {
                // Example: true picks the Home tab, and false picks Messaging.
                val isFromHomeAuthPage = event.isFromHomepage
                // The form is only started while the fragment is still attached to an activity
                fragment.activity?.startActivity(
                    fragment.kycAutoFormActivityNavigator.newIntent(
                        fragment.requireContext(),
                        if (isFromHomeAuthPage) NavigationTab.Home else NavigationTab.Messaging
                    )
                )
                // Dismisses even when no activity was attached and nothing started.
                fragment.dismiss()
            }
        }
    }
}
