/*
 * Adds the decline-offer destination to a navigation graph. The destination gets its view model
 * from Hilt, renders it from the view model's state flow, and watches the view model's navigation
 * events. Each CounterOffer event becomes the NegotiationArgs handed to onNavigateToMakeAnOffer.
 * Retry and counter clicks go to the view model, while close goes straight to the caller.
 */
package fr.ixvator.features.negotiation.ui.offerdecline

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import kotlinx.coroutines.flow.collectLatest

internal fun NavGraphBuilder.declineOffer(
    negotiationArgs: NegotiationArgs,
    onNavigateToMakeAnOffer: (NegotiationArgs) -> Unit,
    onClose: () -> Unit,
) {
    composable(
        route = NegotiationDestination.DeclineOffer.name,
        arguments = listOf(
            navArgument("extra_negotiation_args") {
                // With the caller's args as the default, the route resolves even when navigated to
                // without an explicit argument.
                defaultValue = negotiationArgs
                type = NegotiationArgs.NegotiationArgsNavType
            },
        ),
    ) {
        val viewModel = hiltViewModel<NegotiationDeclineOfferViewModel>()
        val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()

        // Keyed on the lifecycle owner, so collection restarts only when that owner changes, not
        // on every recomposition.
        LaunchedEffect(LocalLifecycleOwner.current) {
            // collectLatest cancels handling of an earlier event if a newer one arrives first.
            viewModel.navigationEvents.collectLatest {
                it.manageNavigationEvents(
                    onNavigateToMakeAnOffer = onNavigateToMakeAnOffer,
                )
            }
        }

        NegotiationDeclineOfferScreen(
            uiState = uiState.value,
            retryAction = viewModel::onRetryClicked,
            counterAction = viewModel::onCounterOfferClicked,
            onClose = onClose,
        )
    }
}

private fun NegotiationDeclineOfferNavigationEvent.manageNavigationEvents(
    onNavigateToMakeAnOffer: (NegotiationArgs) -> Unit,
) {
    // Sale is always set, and backRoute points here so the offer screen can return.
    when (this) {
        is NegotiationDeclineOfferNavigationEvent.CounterOffer -> onNavigateToMakeAnOffer(
            NegotiationArgs(
                itemType = this.itemType,
                backRoute = NegotiationDestination.DeclineOffer.name,
                itemId = this.itemId,
                isSale = true,
                isNegotiationFlow = this.isFromBuyer,
                buyerId = this.buyerId,
            ),
        )
    }
}
