/*
 * Pairs a warranty type with its fee as a UiState for display.
 */
package app.ui.actions

import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.WarrantyType

data class Displayed(
    val warrantyType: WarrantyType,
    val fees: Price,
) : UiState()
