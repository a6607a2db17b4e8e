package fr.ixvator.features.negotiation.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.tracking.NegotiationTracker
import fr.ixvator.features.negotiation.ui.bundle.bundleOffer
import fr.ixvator.features.negotiation.ui.navigation.entities.BuyerBundleOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.offer.makeAnOffer
import fr.ixvator.features.negotiation.ui.offeracceptance.acceptOffer
import fr.ixvator.features.negotiation.ui.offerdecline.declineOffer
import fr.ixvator.features.negotiation.ui.offersent.buyerAdCongratulations
import fr.ixvator.features.negotiation.ui.offersent.buyerBundleCongratulations
import fr.ixvator.features.negotiation.ui.sellernextsteps.sellerAcceptOffer
import fr.ixvator.features.negotiation.ui.sellernextsteps.sellerNextSteps

const val MAKE_A_SINGLE_OFFER_BUYER_CONGRATULATION_ROUTE = "makeASingleOfferBuyerCongratulation"
const val MAKE_A_BUNDLE_OFFER_BUYER_CONGRATULATION_ROUTE = "makeABundleOfferBuyerCongratulation"
/**
 * The value says Congratulation although it keys the seller next steps argument; screens read it
 * by this string, so renaming the value needs the reader changed too.
 */
const val MAKE_A_SINGLE_OFFER_SELLER_NEXT_STEPS_ROUTE = "makeASingleOfferSellerCongratulation"
const val SELLER_ACCEPT_OFFER_ROUTE = "sellerAcceptOffer"

@Composable
fun NegotiationNavHostController(
    negotiationArgs: NegotiationArgs,
    navController: NavHostController,
    negotiationTracker: NegotiationTracker,
    startDestination: String,
    onCloseMakeAnOffer: () -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToConversation: (itemId: String, conversationId: String) -> Unit,
    onNavigateToBuyerPurchase: (url: String) -> Unit,
    onNavigateToAdViewLight: (item: NegotiationBundleItemUiModel) -> Unit,
    modifier: Modifier = Modifier
) {

    // startDestination comes from the caller, so the graph can open directly on any registered
    // destination; screens that read negotiationArgs get it from here rather than from a
    // navigation argument.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {

        makeAnOffer(
            negotiationArgs = negotiationArgs,
            onCloseMakeAnOffer = onCloseMakeAnOffer,
            onNavigateToBuyerCongratulations = navController::onNavigateToBuyerCongratulations,
            onNavigateToBuyerBundleCongratulations = navController::onNavigateToBuyerBundleCongratulations,
            onNavigateToSellerNextSteps = navController::onNavigateToSellerNextSteps
        )

        buyerAdCongratulations(
            negotiationTracker = negotiationTracker,
            onCloseMakeAnOffer = onCloseMakeAnOffer,
            navigateToHome = onNavigateToHome
        )

        buyerBundleCongratulations(
            negotiationTracker = negotiationTracker,
            onNavigateToConversation = onNavigateToConversation,
            navigateToHome = onNavigateToHome
        )

        sellerNextSteps(
            negotiationTracker = negotiationTracker,
            onCloseMakeAnOffer = onCloseMakeAnOffer
        )

        acceptOffer(
            negotiationArgs = negotiationArgs,
            onCloseMakeAnOffer = onCloseMakeAnOffer,
            onNavigateToBuyerPurchase = {
                onNavigateToBuyerPurchase(it)
                navController.popBackStack()
            },
            onNavigateToSellerAcceptOffer = navController::onNavigateToSellerAcceptOffer
        )

        sellerAcceptOffer(
            negotiationTracker = negotiationTracker,
            onCloseMakeAnOffer = onCloseMakeAnOffer
        )

        // Showing bundle info from the decline screen closes the whole negotiation flow through
        // onCloseMakeAnOffer rather than navigating within this graph.
        declineOffer(
            negotiationArgs = negotiationArgs,
            onNavigateToMakeAnOffer = navController::onNavigateToMakeAnOfferFromDecline,
            onNavigateToShowBundleInfo = onCloseMakeAnOffer
        )

        bundleOffer(
            negotiationArgs = negotiationArgs,
            onNavigateToAdViewLight = onNavigateToAdViewLight,
            onNavigateToBundleSellerAcceptOffer = navController::onNavigateToSellerAcceptBundleOffer,
            onNavigateToDeclineOfferMap = navController::onNavigateToDeclineOffer,
            onCloseMakeAnOffer = onCloseMakeAnOffer
        )
    }
}

/**
 * Navigates to the Buyer Congratulations screen after an offer is sent.
 *
 * This function constructs the navigation route to the buyer's congratulations screen,
 * including the [MakeAnOfferNextStepsModel] as an argument, and configures
 * [navOptions] to clear the back stack up to and including the initial
 * [NegotiationDestination.MakeAnOffer] destination.
 *
 */
private fun NavHostController.onNavigateToBuyerCongratulations(makeAnOfferNextStepsModel: MakeAnOfferNextStepsModel) {
    // findNode looks up destinations by NegotiationDestination name, so each route must be
    // registered under exactly that name; a missing one makes requireNotNull throw
    // IllegalArgumentException instead of navigating nowhere.
    navigate(
        resId = requireNotNull(graph.findNode(NegotiationDestination.BuyerAdCongratulation.name)?.id),
        args = bundleOf(
            MAKE_A_SINGLE_OFFER_BUYER_CONGRATULATION_ROUTE to makeAnOfferNextStepsModel
        ),
        navOptions = navOptions {
            // Clearing MakeAnOffer and everything above it leaves the congratulations screen with
            // nothing from the offer flow beneath it, so system back cannot reopen an offer that
            // was already sent.
            popUpTo(NegotiationDestination.MakeAnOffer.name) {
                inclusive = true
            }
        }
    )
}

/**
 * Navigates to the Buyer Bundle Congratulations screen after an offer is sent.
 *
 */
private fun NavHostController.onNavigateToBuyerBundleCongratulations(makeAndOfferNextStepsModel: BuyerBundleOfferNextStepsModel) {
    // No popUpTo here, unlike the single-ad path, so MakeAnOffer stays on the back stack beneath
    // the bundle congratulations screen.
    navigate(
        resId = requireNotNull(graph.findNode(NegotiationDestination.BuyerBundleCongratulation.name)?.id),
        args = bundleOf(
            MAKE_A_BUNDLE_OFFER_BUYER_CONGRATULATION_ROUTE to makeAndOfferNextStepsModel
        )
    )
}

/**
 * Navigates to the Seller Next Steps for a simple purchase.
 *
 */
private fun NavHostController.onNavigateToSellerNextSteps(makeAnOfferNextStepsModel: MakeAnOfferNextStepsModel) {
    navigate(
        resId = requireNotNull(graph.findNode(NegotiationDestination.SellerNextSteps.name)?.id),
        args = bundleOf(
            MAKE_A_SINGLE_OFFER_SELLER_NEXT_STEPS_ROUTE to makeAnOfferNextStepsModel
        ),
        navOptions = navOptions {
            popUpTo(NegotiationDestination.MakeAnOffer.name) {
                inclusive = true
            }
        }
    )
}

/**
 * Navigates to the Seller Accept Offer screen.
 *
 */
private fun NavHostController.onNavigateToSellerAcceptOffer(makeAnOfferNextStepsModel: MakeAnOfferNextStepsModel) {
    navigate(
        resId = requireNotNull(graph.findNode(NegotiationDestination.SellerAcceptOffer.name)?.id),
        args = bundleOf(
            SELLER_ACCEPT_OFFER_ROUTE to makeAnOfferNextStepsModel
        )
    )
}

/**
 * Navigates to the Seller Accept Bundle Offer screen.
 *
 */
private fun NavHostController.onNavigateToSellerAcceptBundleOffer(makeABundleOfferNextStepsModel: MakeAnOfferNextStepsModel) {
    // The single and bundle seller paths share the SellerAcceptOffer destination and
    // SELLER_ACCEPT_OFFER_ROUTE key, so its screen reads the same MakeAnOfferNextStepsModel
    // whichever path opened it.
    navigate(
        resId = requireNotNull(graph.findNode(NegotiationDestination.SellerAcceptOffer.name)?.id),
        args = bundleOf(SELLER_ACCEPT_OFFER_ROUTE to makeABundleOfferNextStepsModel),
        navOptions = navOptions {
            // Removing ShowBundleInfo inclusive drops the bundle review screen, so back from the
            // accept screen does not return to an offer that was already accepted.
            popUpTo(NegotiationDestination.ShowBundleInfo.name) {
                inclusive = true
            }
        }
    )
}

/**
 * Navigates to the Decline Offer screen.
 *
 */
private fun NavHostController.onNavigateToDeclineOffer(declineOfferModel: NegotiationArgs) {
    navigate(
        resId = requireNotNull(graph.findNode(NegotiationDestination.DeclineOffer.name)?.id),
        args = bundleOf(
            "extra_negotiation_args" to declineOfferModel
        )
    )
}

/**
 * Navigates back to the Make An Offer screen, removing the Decline Offer screen from the back stack.
 *
 */
private fun NavHostController.onNavigateToMakeAnOfferFromDecline(declineOfferModel: NegotiationArgs) {
    navigate(
        resId = requireNotNull(graph.findNode(NegotiationDestination.MakeAnOffer.name)?.id),
        bundleOf(
            "extra_negotiation_args" to declineOfferModel
        ),
        navOptions {
            // Popping DeclineOffer inclusive before MakeAnOffer is pushed keeps back from
            // MakeAnOffer off the decline screen the user just left.
            popUpTo(NegotiationDestination.DeclineOffer.name) {
                inclusive = true
            }
        }
    )
}
