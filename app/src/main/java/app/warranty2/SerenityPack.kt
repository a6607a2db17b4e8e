/*
 * Event carrying a serenity pack's optional minimum price, fees and warranty type.
 */
package app.warranty2

import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.WarrantyType

data class SerenityPack(
    val minimumWarrantyPrice: Price?,
    val fees: Price,
    val warrantyType: WarrantyType,
) : DocumentEvent
