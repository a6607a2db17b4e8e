/*
 * Handles the seller's refuse action without calling any data source: it emits a DeclineOffer
 * navigation event carrying the offer, item and buyer ids, leaving the decline itself to whoever
 * collects bundleEvents.
 */
package negotiation.bundle.ui

import fr.ixvator.features.negotiation.entities.NegotiationBundleNavigationEvent
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import kotlinx.coroutines.CoroutineScope

class DeclineBundleSuspendFunction(
    val viewModel: NegotiationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A blank itemId is not sent with DeclineOffer; only the error is set, nothing is emitted,
        // and areButtonsEnabled is left unchanged.
        if (viewModel.uiState.itemId.isBlank()) {
            viewModel.uiState = viewModel.uiState.copy(
                error = SellerAcceptsBundleUiState.BundleNegotiationError.DeclineError
            )
            return
        }
        val declineOffer = NegotiationBundleNavigationEvent.DeclineOffer(
            viewModel.offerId,
            viewModel.uiState.itemId,
            viewModel.uiState.buyerId
        )
        viewModel.bundleEvents.emit(declineOffer)
        // This runs only after emit has returned.
        viewModel.uiState = viewModel.uiState.copy(areButtonsEnabled = true)
    }
}
