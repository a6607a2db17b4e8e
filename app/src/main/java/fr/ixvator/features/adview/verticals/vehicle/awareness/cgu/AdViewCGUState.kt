/*
 * UI state for the terms block: Hidden, or Displayed with the warranty type, fees and whether a
 * standalone warranty is offered.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.cgu

import fr.ixvator.core.Price
import fr.ixvator.libraries.vehiclecore.model.WarrantyType

sealed class AdViewCGUState {

    data class Displayed(
        val warrantyType: WarrantyType,
        val fees: Price,
        val standaloneWarrantyAvailable: Boolean
    ) : AdViewCGUState()

    object Hidden : AdViewCGUState()
}
