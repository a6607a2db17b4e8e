/*
 * Groups a sales count with payout and fee amounts, both held as Price values.
 */
package app.contract2

import fr.ixvator.core.Price

data class SellerMetrics(
    val salesCount: Int,
    val payoutAmount: Price,
    val feesAmount: Price,
)
