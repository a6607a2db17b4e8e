package fr.ixvator.domains.p2pvehicle.model

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Warranty

/**
 * Object containing warranty configuration data
 * @property fees : Fees of the warranty
 * @property minimumWarranty : data of the minimum warranty
 * @property normalWarranty : data of the normal warranty
 * @property maximumWarranty : data of the maximum warranty
 */
data class VehiclePricing(
    val fees: Price,
    val minimumWarranty: Warranty,
    val normalWarranty: Warranty,
    val maximumWarranty: Warranty
)
