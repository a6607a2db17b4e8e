/*
 * When invoked, reads the pro flag, purchase id, shipping type and the tracking path of the
 * delivery step from the held UI state, and passes them to the callback.
 */
package fr.ixvator.features.renleren.receptionconfirmation.composables

import fr.ixvator.features.renleren.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.features.renleren.receptionconfirmation.models.toIncidentStepTrackingPath

/**
 * Forwards the parcel confirmation click with the data of [uiState].
 */
class ConfirmationClickAction(
    private val onParcelConfirmationClicked: (Boolean, String, String, String?) -> Unit,
    private val uiState: ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2
) : () -> Unit {
    override fun invoke() {
        // The fourth argument is null when timelineConfig or its parcelDeliveryStep is null.
        onParcelConfirmationClicked(
            uiState.isPro,
            uiState.purchaseId,
            uiState.shippingType,
            uiState.pelbeRaConfirmationUIModelV2
                .timelineConfig
                ?.parcelDeliveryStep
                ?.toIncidentStepTrackingPath()
        )
    }
}
