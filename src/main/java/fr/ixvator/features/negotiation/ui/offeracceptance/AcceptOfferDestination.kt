/*
 * Registers the accept-offer screen as a navigation destination and connects its view model to
 * callbacks supplied by the host graph. The view model exposes two channels: a state value that
 * the screen renders, and a stream of navigation events. Each non-null event goes through
 * manageNavigationEvents, which picks the buyer or seller callback. The retry button asks the view
 * model to accept the offer again. Close is handed to the screen unchanged.
 */
package fr.ixvator.features.negotiation.ui.offeracceptance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel

fun NavGraphBuilder.acceptOffer(
    negotiationArgs: NegotiationArgs,
    onClose: () -> Unit,
    onNavigateToBuyerPurchase: (String) -> Unit,
    onNavigateToSellerNextSteps: (MakeAnOfferNextStepsModel) -> Unit
) {
    composable(
        route = NegotiationDestination.AcceptOffer.name,
        arguments = listOf(
            navArgument("extra_negotiation_args") {
                // The args given when the graph is built become the default, so the destination
                // gets them even when the route carries none.
                defaultValue = negotiationArgs
                type = NegotiationArgs.NegotiationArgsNavType
            }
        )
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModel = hiltViewModel<NegotiationAcceptOfferViewModel>()

        // Keyed on Unit, the observer is registered once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.navigationEvents.observeNotNull(lifecycleOwner) { navigationEvent ->
                manageNavigationEvents(
                    navigationEvent = navigationEvent,
                    onNavigateToBuyerPurchase = onNavigateToBuyerPurchase,
                    onNavigateToSellerNextSteps = onNavigateToSellerNextSteps
                )
            }
        }

        val acceptOfferState = viewModel.offerAcceptanceState.collectAsState()

        NegotiationAcceptOfferScreen(
            state = acceptOfferState.value,
            onRetryClicked = { viewModel.onOfferAccepted() },
            onClose = onClose
        )
    }
}

private fun manageNavigationEvents(
    navigationEvent: NegotiationAcceptOfferViewModel.NavigationEvent,
    onNavigateToBuyerPurchase: (String) -> Unit,
    onNavigateToSellerNextSteps: (MakeAnOfferNextStepsModel) -> Unit,
) {
    // Buyer events forward only a purchase id, while seller events are repackaged into a
    // next-steps model.
    when (navigationEvent) {
        is NegotiationAcceptOfferViewModel.NavigationEvent.RedirectToBuyerAcceptsOfferNextSteps -> {
            onNavigateToBuyerPurchase(navigationEvent.purchaseId)
        }

        is NegotiationAcceptOfferViewModel.NavigationEvent.RedirectToSellerAcceptsOfferNextSteps -> {
            // The offer id and item type value from the event map to the model's id and type.
            onNavigateToSellerNextSteps(
                MakeAnOfferNextStepsModel(
                    id = navigationEvent.offerId,
                    type = navigationEvent.itemTypeValue
                )
            )
        }
    }
}
