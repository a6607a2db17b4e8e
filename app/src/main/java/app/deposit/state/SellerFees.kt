/*
 * Pairs a Double rate with a Price as ContentState, and nothing here checks either value.
 */
package app.deposit.state

import fr.ixvator.core.Price

data class SellerFees(
    val rate: Double,
    val price: Price,
) : ContentState
