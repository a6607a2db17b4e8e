/*
 * Copies its purchase id, nullable carrier id and item coordinates into a Relais Colis XL
 * confirmed target; the launcher later splits the coordinates into latitude and longitude extras.
 */
package app.p2p.screen

import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState

data class NavigateToRelaisColisXLAvailabilityConfirmedEvent (
    val purchaseId: String,
    val carrierId: String?,
    val itemCoordinates: OblaRexPartUiState.OblaRexData.ItemCoordinates,
    ) : FlowEvent {
    override fun target(): FlowTarget =
        NavigateToRelaisColisXLAvailabilityConfirmed(
            purchaseId = purchaseId,
            carrierId = carrierId,
            itemCoordinates = itemCoordinates,
        )
}
