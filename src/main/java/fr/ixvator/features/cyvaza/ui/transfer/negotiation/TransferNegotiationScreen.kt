/*
 * Draws the transfer negotiation screen from the view model's state and acts on one-shot events.
 * Each event change runs an effect that shows an error modal, navigates to the confirmation
 * destination with the agreement, amount and ad info, or finishes the activity. The effect then
 * clears the event back to None through updateState. Until prices load successfully, a full-screen
 * loader is shown; after that, a form wired to validateAmount, submitAmount and onCloseClick.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import errormodal.showGenericErrorModal
import app.errormodal.ErrorModalStyle
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationEvent
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationPricesState
import loader.FullScreenLoader
import app.zenradex.IntentExtra

@Composable
public fun TransferNegotiationScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: TransferNegotiationViewModel = hiltViewModel(),
) {
    val state by viewModel.negotiationState.collectAsStateWithLifecycle()
    // Null when the host is not an AppCompatActivity, and then the error modal and finish steps do
    // nothing.
    val activity = LocalActivity.current as? AppCompatActivity
    // Keyed on the event, so the effect runs again each time a different event value is set.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is TransferNegotiationEvent.ShowError ->
                activity?.supportFragmentManager?.showGenericErrorModal(true, ErrorModalStyle.FullScreen)

            is TransferNegotiationEvent.ShowTransferFunds -> {
                val agreement = event.agreement
                val adInfo = VehicleAdInfo(agreement)
                val confirmationRoute = "Confirmation/{${IntentExtra.Agreement.argument}}" +
                    "/{${IntentExtra.Amount.argument}}" +
                    "/{${IntentExtra.AdInfo.argument}}" +
                    "/{${IntentExtra.CodeSuccess.argument}}"
                // The destination is looked up by its route pattern with placeholders, and
                // requireNotNull throws if the graph has no node with that exact route.
                val destinationId = requireNotNull(navController.graph.findNode(confirmationRoute)?.id)
                navController.navigate(
                    destinationId,
                    bundleOf(
                        IntentExtra.Agreement.argument to agreement,
                        IntentExtra.Amount.argument to event.amount,
                        IntentExtra.AdInfo.argument to adInfo,
                    ),
                    null,
                )
            }

            is TransferNegotiationEvent.Dismiss -> activity?.finish()

            TransferNegotiationEvent.None -> {}
        }
        // The event is consumed once handled
        viewModel.updateState(
            event = TransferNegotiationEvent.None,
        )
    }
    val price by viewModel.inputPrice.collectAsStateWithLifecycle()
    // Any prices state other than Success shows the loader, including the Loading state that stays
    // in place after a failed load.
    if (state.pricesState is TransferNegotiationPricesState.Success) {
        TransferNegotiationScreenSuccess(
            pricesState = state.pricesState as TransferNegotiationPricesState.Success,
            inputPrice = price,
            inputState = state.inputState,
            validateAmount = { viewModel.validateAmount(it) },
            submitAmount = { viewModel.submitAmount(it) },
            onCloseClick = viewModel::onCloseClick,
            modifier = modifier,
        )
    } else {
        FullScreenLoader(modifier = modifier)
    }
}
