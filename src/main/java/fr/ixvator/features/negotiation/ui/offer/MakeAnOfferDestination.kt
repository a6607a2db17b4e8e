/*
 * Registers the make-an-offer destination in a navigation graph and connects its view model to the
 * caller's navigation callbacks. The route takes a NegotiationArgs argument, and the value passed
 * to makeAnOffer is its default. The view model's offer state drives the screen, and user actions
 * on the screen go straight to view model methods. Navigation events from the view model are
 * observed with the composition's lifecycle owner. manageNavigationEvents turns each event into a
 * next-steps model and passes it to one of three callbacks.
 */
package fr.ixvator.features.negotiation.ui.offer

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import fr.ixvator.features.negotiation.ui.navigation.entities.BuyerBundleOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel

fun NavGraphBuilder.makeAnOffer(
    negotiationArgs: NegotiationArgs,
    onClose: () -> Unit,
    onNavigateToBuyerCongratulations: (nextStepsModel: MakeAnOfferNextStepsModel) -> Unit,
    onNavigateToBuyerBundleNextSteps: (nextStepsModel: BuyerBundleOfferNextStepsModel) -> Unit,
    onNavigateToSellerNextSteps: (nextStepsModel: MakeAnOfferNextStepsModel) -> Unit,
) {

    composable(
        route = NegotiationDestination.MakeAnOffer.name,
        arguments = listOf(
            navArgument("extra_negotiation_args") {
                type = NegotiationArgs.NegotiationArgsNavType
                // This default is used when navigation to the route supplies no argument, so the
                // destination still receives the arguments given to makeAnOffer.
                defaultValue = negotiationArgs
            }
        )
    ) {

        val lifecycleOwner = LocalLifecycleOwner.current

        // The view model comes from Hilt inside a composable destination, so it is scoped to this
        // back stack entry and survives recomposition.
        val negotiationOfferViewModel: NegotiationOfferViewModel = hiltViewModel()
        // Collection runs only while the lifecycle is at least STARTED, and each new state
        // recomposes the screen.
        val showAnOfferEntryPointUiState by negotiationOfferViewModel.offerStateFlow.collectAsStateWithLifecycle()

        // Handle negotiation offer navigation events
        LaunchedEffect(Unit) {
            // The Unit key starts this effect once when the destination enters composition, so the
            // observer is not registered again on each recomposition.
            negotiationOfferViewModel.navigationEvents.observeNotNull(lifecycleOwner) { navigationEvent ->
                manageNavigationEvents(
                    navigationEvent,
                    onNavigateToBuyerCongratulations,
                    onNavigateToSellerNextSteps,
                    onNavigateToBuyerBundleNextSteps
                )
            }
        }

        // The screen gets only state and method references, and calls getNegotiationOfferPageData
        // itself when it needs its data.
        NegotiationOfferScreen(
            offerState = showAnOfferEntryPointUiState,
            onClose = onClose,
            getNegotiationOfferPageData = negotiationOfferViewModel::getNegotiationOfferPageData,
            onOfferChange = negotiationOfferViewModel::onOfferChange,
            onOfferSubmit = negotiationOfferViewModel::onOfferSubmit
        )
    }
}

internal fun manageNavigationEvents(
    navigationEvent: NavigationEvent,
    onNavigateToBuyerCongratulations: (nextStepsModel: MakeAnOfferNextStepsModel) -> Unit,
    onNavigateToSellerNextSteps: (nextStepsModel: MakeAnOfferNextStepsModel) -> Unit,
    onNavigateToBuyerBundleNextSteps: (nextStepsModel: BuyerBundleOfferNextStepsModel) -> Unit
) {
    // The buyer and seller single-offer events build the same model type and differ only in the
    // callback they use. For example, a seller event with isCounterOffer true reaches
    // onNavigateToSellerNextSteps with isCounterOffer true. Bundle events carry item and seller
    // ids instead of an item type.
    when (navigationEvent) {
        is NavigationEvent.RedirectToBuyerSendOfferCongratulationsScreen -> onNavigateToBuyerCongratulations.invoke(
            MakeAnOfferNextStepsModel(
                offerId = navigationEvent.offerId,
                itemTypeValue = navigationEvent.itemTypeValue,
                isCounterOffer = navigationEvent.isCounterOffer
            )
        )

        is NavigationEvent.RedirectToSellerSendOfferNextStepScreen -> onNavigateToSellerNextSteps.invoke(
            MakeAnOfferNextStepsModel(
                offerId = navigationEvent.offerId,
                itemTypeValue = navigationEvent.itemTypeValue,
                isCounterOffer = navigationEvent.isCounterOffer
            )
        )

        is NavigationEvent.RedirectToBuyerSendBundleOfferCongratulationsScreen -> onNavigateToBuyerBundleNextSteps.invoke(
            BuyerBundleOfferNextStepsModel(
                itemId = navigationEvent.itemId,
                sellerId = navigationEvent.sellerId,
                offerId = navigationEvent.offerId,
                isCounterOffer = navigationEvent.isCounterOffer
            )
        )
    }
}
