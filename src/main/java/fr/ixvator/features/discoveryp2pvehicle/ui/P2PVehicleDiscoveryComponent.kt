/*
 * Shows a spotlight card for a peer-to-peer vehicle flow, based on the view model's spotlight
 * state, and passes its one-shot navigation events to the caller's callbacks. The view model
 * exposes two LiveData streams. spotlightState decides whether anything shows and which step's
 * body fills the AdSummary frame. navigationEvent carries clicks that must leave this screen.
 * Click handlers in the step bodies call view model methods, which then emit events that this
 * composable hands to the matching callback before calling onEventConsumed.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.features.discoveryp2pvehicle.ui.awareness.BuyerWarrantyPostTransfer
import fr.ixvator.features.discoveryp2pvehicle.ui.awareness.SellerAwareness
import fr.ixvator.features.discoveryp2pvehicle.ui.awareness.SellerInvitation
import fr.ixvator.features.discoveryp2pvehicle.ui.awareness.SellerPayout
import fr.ixvator.libraries.vehiclecore.model.WarrantyType

@Composable
fun P2PVehicleDiscoveryComponent(
    showAdViewClick: (listId: String) -> Unit,
    showLanreBexClick: () -> Unit,
    showWarrantyLandingClick: (WarrantyType) -> Unit,
    showPayoutFundsClick: (agreementId: String) -> Unit,
    dismissClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: P2PVehicleDiscoveryViewModel = hiltViewModel()
) {
    val spotlightState by viewModel.spotlightState.observeAsState()
    val state = spotlightState

    // A null value (before the LiveData first emits) or Hide draws nothing. Because this return
    // comes before the event observer, navigation events are not handled while the spotlight is
    // hidden.
    if (state == null || state is SpotlightState.Hide) {
        return
    }

    val spotLight = (state as SpotlightState.Show).spotlight

    // Only the two buyer warranty landing steps get the buyer title; every other step, UNKNOWN
    // included, gets the seller title.
    val title = stringResource(
        if (spotlightState is SpotlightState.Show &&
            (spotLight.step == Step.BUYER_WARRANTY_LANDING_MAXIMUM ||
                spotLight.step == Step.BUYER_WARRANTY_LANDING_OPTIMUM)
        ) {
            R.string.discovery_p2pvehicle_buyer_title
        } else {
            R.string.discovery_p2pvehicle_seller_title
        }
    )

    // region Handle navigation events
    val event by viewModel.navigationEvent.observeAsState(SpotlightEvent.None)
    // event is a delegated property, so Kotlin cannot smart-cast it, which is why the branches
    // below cast explicitly. Each handled event calls its callback, then onEventConsumed, so the
    // view model can clear it.
    when (event) {
        is SpotlightEvent.ShowPayoutFundsEvent -> {
            val agreementId = (event as SpotlightEvent.ShowPayoutFundsEvent).agreementId
            showPayoutFundsClick(agreementId)
            viewModel.onEventConsumed()
        }
        SpotlightEvent.ShowLanreBexPageEvent -> {
            showLanreBexClick()
            viewModel.onEventConsumed()
        }

        is SpotlightEvent.ShowWarrantyLandingEvent -> {
            showWarrantyLandingClick((event as SpotlightEvent.ShowWarrantyLandingEvent).warrantyType)
            viewModel.onEventConsumed()
        }
        SpotlightEvent.Dismiss -> {
            dismissClick()
            viewModel.onEventConsumed()
        }
        SpotlightEvent.None -> { /* do nothing */ }
    }
    // endregion

    AdSummary(
        title = title,
        spotLight = spotLight,
        onCloseClick = viewModel::onCloseClick,
        showAdViewClick = { showAdViewClick(spotLight.listId) },
        modifier = modifier,

    ) {
        // UNKNOWN keeps the AdSummary frame but leaves its body empty.
        when (spotLight.step) {
            Step.AWARENESS -> SellerAwareness(
                onHowItWorksClick = viewModel::onHowItWorksClick
            )

            Step.INVITATION -> SellerInvitation()

            Step.BUYER_WARRANTY_LANDING_MAXIMUM,
            Step.BUYER_WARRANTY_LANDING_OPTIMUM -> BuyerWarrantyPostTransfer(
                minimumPrice = state.minimumWarrantyPrice,
                onWarrantyMyCarClick = viewModel::onWarrantyMyCarClick
            )

            Step.SELLER_PAYOUT -> SellerPayout(
                onPayoutClick = viewModel::onPayoutClick
            )

            Step.UNKNOWN -> { /* do nothing */ }
        }
    }
}
