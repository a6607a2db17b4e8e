/*
 * Models a seller fee as a price in cents plus a rate, in a base or special variant.
 */
package fr.ixvator.libraries.p2psellerfees.entities

import fr.ixvator.core.Price

sealed class SellerFeeRate(
    open val feesInCents: Price,
    open val rate: Double
) {
    /**
     * Both values are -1, marking that no rate is known.
     */
    object Unknown : SellerFeeRate(Price(-1), -1.0)
    data class Base(override val feesInCents: Price, override val rate: Double) : SellerFeeRate(feesInCents, rate)
    data class Special(override val feesInCents: Price, override val rate: Double) : SellerFeeRate(feesInCents, rate)
}
