/*
 * Registers the bundle-offer screen in a navigation graph and connects a Hilt view model's state
 * and actions to NegotiationBundleScreen. While the screen is composed, the view model's
 * navigation events are collected. manageNavigationEvents turns each accept or decline event into
 * a call to the matching callback, tagged with the bundle item type. Other user actions go
 * straight to view model methods.
 */
package fr.ixvator.features.negotiation.ui.bundle

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.entities.NegotiationBundleNavigationEvent
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.p2pcore.models.ItemType
import kotlinx.coroutines.flow.collectLatest

fun NavGraphBuilder.bundleOffer(
    negotiationArgs: NegotiationArgs,
    onNavigateToAdViewLight: (NegotiationBundleItemUiModel) -> Unit,
    onNavigateToAcceptOffer: (MakeAnOfferNextStepsModel) -> Unit,
    onNavigateToDeclineOffer: (NegotiationArgs) -> Unit,
    onClose: () -> Unit
) {
    composable(
        route = NegotiationDestination.ShowBundleInfo.name,
        arguments = listOf(
            navArgument("extra_negotiation_args") {
                type = NegotiationArgs.NegotiationArgsNavType
                // The negotiationArgs given to bundleOffer are the default, so the route still
                // works when navigation supplies no argument.
                defaultValue = negotiationArgs
            }
        )
    ) {
        val viewModel: NegotiationBundleViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        val lifecycle = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so collection restarts only if that owner changes, and it
        // is cancelled when the composable leaves composition.
        LaunchedEffect(lifecycle) {
            // collectLatest would cancel handling of an event if a newer one arrived, but these
            // callbacks do not suspend, so each event is handled fully.
            viewModel.navigationEvents.collectLatest { event ->
                manageNavigationEvents(
                    event,
                    onNavigateToAcceptOffer,
                    onNavigateToDeclineOffer
                )
            }
        }

        NegotiationBundleScreen(
            uiState,
            viewModel::loadPage,
            onClose,
            onNavigateToAdViewLight,
            viewModel::acceptFromBuyerOffer,
            viewModel::declineOffer,
            viewModel::resetError
        )
    }
}

private fun manageNavigationEvents(
    event: NegotiationBundleNavigationEvent,
    onNavigateToAcceptOffer: (MakeAnOfferNextStepsModel) -> Unit,
    onNavigateToDeclineOffer: (NegotiationArgs) -> Unit
) {
    // An accept event needs only the offer id, which is paired with the bundle item type; the
    // return keeps it from reaching the decline branch.
    if (event is NegotiationBundleNavigationEvent.AcceptOffer) {
        onNavigateToAcceptOffer(
            MakeAnOfferNextStepsModel(
                offerId = event.offerId,
                itemType = ItemType.BUNDLE.rawValue
            )
        )
        return
    }

    // Any event that is neither accept nor decline is ignored here.
    val declineOffer = event as? NegotiationBundleNavigationEvent.DeclineOffer ?: return
    // nextStepRoute names this destination and updateGraph is false; how they are used is up to
    // the decline callback.
    val negotiationArgs = NegotiationArgs(
        itemType = ItemType.BUNDLE.rawValue,
        nextStepRoute = NegotiationDestination.ShowBundleInfo.name,
        itemId = declineOffer.itemId,
        updateGraph = false,
        offerId = declineOffer.offerId,
        buyerId = declineOffer.buyerId
    )

    onNavigateToDeclineOffer(negotiationArgs)
}
