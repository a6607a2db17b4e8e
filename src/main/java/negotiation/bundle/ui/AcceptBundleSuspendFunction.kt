/*
 * Runs the seller's accept-bundle action as a suspending call on the view model. It asks the
 * bundle data source to accept the offer for offerId, then either emits an AcceptOffer navigation
 * event or writes an accept error into the UI state.
 */
package negotiation.bundle.ui

import fr.ixvator.features.negotiation.entities.NegotiationBundleNavigationEvent
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import kotlinx.coroutines.CoroutineScope
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

class AcceptBundleSuspendFunction(
    val viewModel: NegotiationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bundleAcceptanceOutcome =
            viewModel.bundleRepository.dataSource.acceptBundle(viewModel.offerId)
        when (bundleAcceptanceOutcome) {
            is Success -> viewModel.bundleEvents.emit(
                NegotiationBundleNavigationEvent.AcceptOffer(viewModel.offerId)
            )
            is Failure -> viewModel.uiState = viewModel.uiState.copy(
                error = SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError,
                areButtonsEnabled = true
            )
        }
    }
}
