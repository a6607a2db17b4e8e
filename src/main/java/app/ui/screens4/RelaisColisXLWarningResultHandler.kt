/*
 * Acts on the user's answer to the Relais Colis XL selection warning on a loaded shipping screen.
 * Accepting submits the current options and launches a carrier-modal validation event. Denying
 * launches a deactivation event, removes two Relais Colis IDs from the selection and shows a
 * snackbar. Both branches launch MultiCaseSuspendLambda with the result's dontDisplayAgain flag.
 */
package app.ui.screens4

import androidx.lifecycle.viewModelScope
import app.room.tracker.CoroutineLauncher
import app.coroutines3.MultiCaseSuspendLambda
import fr.ixvator.features.obvenex.ui.pages.shipping.SendCarrierModalDeactivateEvent
import fr.ixvator.features.obvenex.ui.pages.shipping.SendCarrierModalValidationEvent
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsHelper
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningChoices
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningResult

class RelaisColisXLWarningResultHandler(private val viewModel: ShippingViewModel) :
    Function1<RelaisColisXLSelectionWarningResult?, Unit> {
    override fun invoke(result: RelaisColisXLSelectionWarningResult?) {
        val state = viewModel.screenState
        // The handler does nothing unless the screen is loaded, a result is present and that
        // result carries a choice.
        if (state !is ShippingScreenState.Loaded) return
        if (result == null) return
        val choice = result.choice ?: return

        when (choice) {
            RelaisColisXLSelectionWarningChoices.ACCEPT -> {
                // The options submitted are the ones in the state read at the start of the call.
                viewModel.submitShippingOptions(state.options)
                CoroutineLauncher.launchWith(viewModel.viewModelScope,
                    MultiCaseSuspendLambda(viewModel, result.dontDisplayAgain, null, 0))
                CoroutineLauncher.launch(viewModel.viewModelScope, SendCarrierModalValidationEvent(viewModel, null))
            }

            RelaisColisXLSelectionWarningChoices.DENY -> {
                CoroutineLauncher.launch(viewModel.viewModelScope, SendCarrierModalDeactivateEvent(viewModel, null))

                // Drop the Relais Colis XL options the user declined
                val filteredIds = ShippingOptionsHelper.getFilteredShippingIds(state.options)
                    .filter { id ->
                        id != "relais_colis_max" && id != "relais_colis_drive"
                    }
                // The snackbar state is set on the same copy that holds the reduced selection, so
                // both reach saveState in one call.
                viewModel.saveState(
                    state.withSelectedDeliveryOptions(filteredIds)
                        .withProviderSelection(filteredIds)
                        .copy(snackbarState = ShippingSnackbarState.RelaisColisXLDeniedByUser)
                )

                CoroutineLauncher.launchWith(viewModel.viewModelScope,
                    MultiCaseSuspendLambda(viewModel, result.dontDisplayAgain, null, 0))
            }
        }
    }
}
