/*
 * run saves Loading, awaits the action call, then stores exactly one resulting state. Every write
 * goes through updateConfirmation, which copies the current OblaRexData and stores it under the
 * SavedStateHandle key that the view model's uiState flow reads, so confirmation changes only take
 * effect while the screen state is OblaRexData.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import datasource.PurchaseActionDataSource
import app.featureflags.CgFnAwaitingLabelModalFlag
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState.OblaRexData
import app.parcel.model.ValidateAvailabilityAction
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import java.util.UUID

/**
 * Validates the availability of the purchase, then moves the confirmation state to the step
 * matching the carrier and the shipping type
 * @param viewModel view model holding the purchase and its saved ui state
 */
internal class NavigateAfterConfirmationCoroutine(
    private val viewModel: OblaRexViewModel
) {

    suspend fun run() {
        // Saved before the request, so uiState collectors see Loading for the whole call.
        updateConfirmation(confirmationState = ConfirmationState.Loading)
        // The cast throws ClassCastException when the service holds another data source type.
        when ((viewModel.purchaseService.actionDataSource as PurchaseActionDataSource)
            .actionOnPurchase(viewModel.purchaseId, ValidateAvailabilityAction.VALIDATE_AVAILABILITY)) {
            is Success -> {
                val relaisColisXLCarriers = listOf(
                    "relais_colis_drive",
                    "relais_colis_max"
                )
                val purchaseId = viewModel.purchaseId
                val shippingType = viewModel.shippingType

                when {
                    // Checked first, so a relais_colis_drive or relais_colis_max carrier wins over
                    // any shipping type; a non-OblaRexData state yields a null carrier id, which
                    // never matches.
                    relaisColisXLCarriers.any { it == (viewModel.uiState.value as? OblaRexData)?.carrierId } -> {
                        updateConfirmation(ConfirmationState.NavigateToRelaisColisXLAvailabilityConfirmed(purchaseId))
                    }

                    shippingType in listOf(
                        "colissimo",
                        "courrier_suivi",
                        "shop_to_door"
                    ) -> {
                        updateConfirmation(ConfirmationState.NavigateToSenderForm(purchaseId, shippingType))
                    }

                    shippingType in listOf(
                        "mondial_relay",
                        "shop2shop",
                        "pickup_drop_off_point"
                    ) -> {
                        // With the flag off, these pickup types end in plain Success, the same as
                        // unknown types.
                        if (CgFnAwaitingLabelModalFlag.isEnabled()) {
                            updateConfirmation(ConfirmationState.NavigateToAwaitingLabel(purchaseId))
                        } else {
                            updateConfirmation(ConfirmationState.Success)
                        }
                    }

                    shippingType == "custom_shipping" -> {
                        updateConfirmation(ConfirmationState.NavigateToPrepareParcel(purchaseId))
                    }

                    else -> {
                        updateConfirmation(ConfirmationState.Success)
                    }
                }
            }

            is Failure -> {
                // A new random UUID makes each failure a distinct value, so a repeated failure
                // still differs from the previous one.
                updateConfirmation(ConfirmationState.Error(UUID.randomUUID()))
            }
        }
    }

    private fun updateConfirmation(
        confirmationState: ConfirmationState
    ) {
        // If the state is still Loading or Error, there is nothing to copy and the update is
        // dropped.
        val currentState = viewModel.uiState.value as? OblaRexData ?: return
        viewModel.savedStateHandle["oblaRexPartUiState"] = currentState.copy(
            confirmationState = confirmationState
        )
    }
}
