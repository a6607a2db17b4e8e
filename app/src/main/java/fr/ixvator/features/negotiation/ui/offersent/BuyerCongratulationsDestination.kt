/*
 * Registers two navigation destinations that show the same buyer congratulation screen after an
 * offer is sent, one for a single ad and one for a bundle. Each reads its next-steps model from
 * the back stack entry's arguments, sends one confirmation-displayed tracking event, then renders
 * the screen. The model must be in the bundle under the matching key before navigating here, or
 * composition fails.
 */
package fr.ixvator.features.negotiation.ui.offersent

import android.os.Build
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import fr.ixvator.features.negotiation.tracking.NegotiationTracker
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import fr.ixvator.features.negotiation.ui.navigation.entities.BuyerBundleOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.libraries.p2ptracker.negotiation.NegotiationTrackingData
import fr.ixvator.p2pcore.models.ItemType

/**
 * Registers the single-ad destination, which forwards its close and home callbacks to the screen
 * unchanged.
 */
fun NavGraphBuilder.buyerAdCongratulations(
    negotiationTracker: NegotiationTracker,
    onClose: () -> Unit,
    onNavigateToHome: () -> Unit
) = composable(route = NegotiationDestination.BuyerAdCongratulation.name) { backStackEntry ->
    val argument: MakeAnOfferNextStepsModel = remember {
        // The keyless remember reads the bundle once for this entry. A null arguments bundle fails
        // here with IllegalArgumentException, and a missing value fails below with
        // IllegalStateException.
        requireNotNull(
            backStackEntry.arguments?.let { arguments ->
                val parcelable: MakeAnOfferNextStepsModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed overload exists only from API 33, so older devices use the
                    // deprecated untyped call.
                    arguments.getParcelable("makeASingleOfferBuyerCongratulation", MakeAnOfferNextStepsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable("makeASingleOfferBuyerCongratulation")
                }
                parcelable
                    ?: error("makeASingleOfferBuyerCongratulation parcelable value is required but not present in the bundle.")
            }
        )
    }

    // The Unit key sends the event once, when the destination enters composition, and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // The item type is what separates this event from the bundle destination's, which sends
        // ItemType.BUNDLE.
        negotiationTracker.trackConfirmationOfferProposalDisplayed(
            NegotiationTrackingData(
                argument.offerId,
                true,
                argument.isCounterOffer,
                ItemType.AD.rawValue
            )
        )
    }

    BuyerOfferSentCongratulationScreen(
        onClose,
        onNavigateToHome
    )
}

/**
 * Registers the buyer offer sent congratulation bundle screen.
 */
fun NavGraphBuilder.buyerBundleCongratulations(
    negotiationTracker: NegotiationTracker,
    onNavigateToConversation: (bundleId: String, partnerId: String) -> Unit,
    onNavigateToHome: () -> Unit
) = composable(route = NegotiationDestination.BuyerBundleCongratulation.name) { backStackEntry ->
    val argument: BuyerBundleOfferNextStepsModel = remember {
        // The extraction matches the ad destination but uses the bundle key and model type.
        requireNotNull(
            backStackEntry.arguments?.let { arguments ->
                val parcelable: BuyerBundleOfferNextStepsModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("makeABundleOfferBuyerCongratulation", BuyerBundleOfferNextStepsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable("makeABundleOfferBuyerCongratulation")
                }
                parcelable
                    ?: error("makeABundleOfferBuyerCongratulation parcelable value is required but not present in the bundle.")
            }
        )
    }

    LaunchedEffect(Unit) {
        negotiationTracker.trackConfirmationOfferProposalDisplayed(
            NegotiationTrackingData(
                argument.offerId,
                true,
                argument.isCounterOffer,
                ItemType.BUNDLE.rawValue
            )
        )
    }

    // The remember is keyed on the callback, so the lambda is rebuilt only when a new one is
    // passed.
    val onConversation = remember(onNavigateToConversation) {
        {
            onNavigateToConversation(argument.bundleId, argument.partnerId)
        }
    }

    // The conversation lambda fills the same slot that the ad destination fills with onClose.
    BuyerOfferSentCongratulationScreen(
        onConversation,
        onNavigateToHome
    )
}
