/*
 * Holds a fee for a price range whose upper bound may be absent.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.Price

data class InformationalFee(
    val minAmount: Price,
    val maxAmount: Price?,
    val fees: Price,
)
