/*
 * Groups fees with three Warranty values: a minimum, a normal and a maximum warranty.
 */
package app.kyc3

import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Warranty

internal data class VehiclePricing(
    val fees: Price,
    val minimumWarranty: Warranty,
    val normalWarranty: Warranty,
    val maximumWarranty: Warranty
)
