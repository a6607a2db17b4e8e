package app.p2p.screen

import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState

/**
 * Represents the navigation to the Relais Colis XL availability confirmed screen.
 * @param purchaseId The purchase id.
 * @param carrierId the id of the carrier
 * @param itemCoordinates : the item coordinates.
 */
data class NavigateToRelaisColisXLAvailabilityConfirmed(
    val purchaseId: String,
    val carrierId: String?,
    val itemCoordinates: OblaRexPartUiState.OblaRexData.ItemCoordinates
) :FlowTarget
