/*
 * Holds a sales count together with earnings and fees amounts as prices.
 */
package app.state3

import fr.ixvator.core.Price

data class DashboardState(
    val salesCount: Int,
    val earningsPrice: Price,
    val feesPrice: Price,
)
