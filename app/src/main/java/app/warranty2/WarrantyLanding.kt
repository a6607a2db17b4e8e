/*
 * Action asking for the warranty landing of one warranty type.
 */
package app.warranty2

import fr.ixvator.core.vehicle.WarrantyType

data class WarrantyLanding(
    val warrantyType: WarrantyType,
) : DocumentAction
