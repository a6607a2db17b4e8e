package fr.ixvator.features.renleren.receptionconfirmation.composables

import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep
import fr.ixvator.features.renleren.receptionconfirmation.ParcelReceivedConfirmationUiState

/**
 * Forwards the "parcel not delivered" click with the customer service next step of [uiState].
 */
class NotDeliveredClickAction(
    private val onParcelNotDeliveredClickedV2: (CustomerServiceContactNextStep) -> Unit,
    private val uiState: ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2
) : () -> Unit {
    /**
     * Passes the next step unchanged; choosing what the not-delivered flow does next is left to
     * the callback.
     */
    override fun invoke() {
        onParcelNotDeliveredClickedV2(
            uiState.pelbeRaConfirmationUIModelV2.customerServiceContactNextStep
        )
    }
}
