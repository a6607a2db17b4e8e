/*
 * Pairs an ad's price with the fees estimated on it.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.Price

data class PriceSummary(
    val adPrice: Price,
    val estimatedFees: Price,
)
