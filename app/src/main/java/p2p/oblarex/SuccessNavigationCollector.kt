/*
 * Suspend handler for shipping-label navigation states that calls onSuccess when it receives
 * Success; the when has no other branch.
 */
package p2p.oblarex

import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.ShippingLabelNavigationState

internal class SuccessNavigationCollector(
    val onSuccess: () -> Unit
) : suspend (ShippingLabelNavigationState) -> Unit {

    override suspend fun invoke(uiState: ShippingLabelNavigationState) {
        when (uiState) {
            ShippingLabelNavigationState.Success -> onSuccess()
        }
    }
}
