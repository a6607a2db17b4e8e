/*
 * Registers two navigation destinations that each decode a MakeAnOfferNextStepsModel from the
 * back-stack entry's arguments, send one tracking event when first shown, and render
 * SellerNextStepsScreen. They differ only in route, bundle key, tracker call, tracking flags and
 * whether the accept-offer title shows. Both throw when the model is absent, so navigation to
 * these routes must put it in the bundle under the matching key.
 */
package fr.ixvator.features.negotiation.ui.sellernextsteps

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import fr.ixvator.features.negotiation.tracking.NegotiationTracker
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.libraries.p2ptracker.negotiation.NegotiationTrackingData

/**
 * Expects the model under "makeASingleOfferSellerCongratulation", the same key
 * SellerOfferNextStepsFragment.newInstance writes.
 */
fun NavGraphBuilder.sellerNextSteps(
    negotiationTracker: NegotiationTracker,
    onClose: () -> Unit
) {
    return composable(
        route = NegotiationDestination.SellerNextSteps.name
    ) {
        // remember decodes the bundle once per entry into composition; a null arguments bundle
        // throws IllegalArgumentException, a missing value IllegalStateException.
        val sellerCongratulationModel: MakeAnOfferNextStepsModel = remember {
            requireNotNull(
                it.arguments?.let { arguments ->
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getParcelable(
                            "makeASingleOfferSellerCongratulation",
                            MakeAnOfferNextStepsModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        arguments.getParcelable("makeASingleOfferSellerCongratulation")
                    }
                    checkNotNull(parcelable) {
                        "makeASingleOfferSellerCongratulation parcelable value is required but not present in the bundle."
                    } as MakeAnOfferNextStepsModel
                }
            )
        }

        // Keyed on Unit, so the event fires once when the destination enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            negotiationTracker.trackConfirmationOfferProposalDisplayed(
                NegotiationTrackingData(
                    offerId = sellerCongratulationModel.offerId,
                    isSeller = false,
                    isCounterOffer = sellerCongratulationModel.isCounterOffer,
                    itemType = sellerCongratulationModel.itemType
                )
            )
        }
        SellerNextStepsScreen(
            onClose = onClose,
            showAcceptOfferTitle = false
        )
    }
}

fun NavGraphBuilder.sellerAcceptOffer(
    negotiationTracker: NegotiationTracker,
    onClose: () -> Unit
) {
    // Same decoding as sellerNextSteps but under the "sellerAcceptOffer" key.
    return composable(
        route = NegotiationDestination.SellerAcceptOffer.name
    ) {
        val sellerAcceptOffer: MakeAnOfferNextStepsModel = remember {
            requireNotNull(
                it.arguments?.let { arguments ->
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getParcelable(
                            "sellerAcceptOffer",
                            MakeAnOfferNextStepsModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        arguments.getParcelable("sellerAcceptOffer")
                    }
                    checkNotNull(parcelable) {
                        "sellerAcceptOffer parcelable value is required but not present in the bundle."
                    } as MakeAnOfferNextStepsModel
                }
            )
        }

        LaunchedEffect(Unit) {
            // Unlike sellerNextSteps, this event sends isSeller true and never a counter-offer
            // flag.
            negotiationTracker.acceptationOfferDisplayed(
                NegotiationTrackingData(
                    offerId = sellerAcceptOffer.offerId,
                    isSeller = true,
                    isCounterOffer = null,
                    itemType = sellerAcceptOffer.itemType
                )
            )
        }
        // showAcceptOfferTitle true is the only screen difference from sellerNextSteps.
        SellerNextStepsScreen(
            onClose = onClose,
            showAcceptOfferTitle = true
        )
    }
}
