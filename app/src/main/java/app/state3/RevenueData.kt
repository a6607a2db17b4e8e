/*
 * Pairs a revenue price with a delta of type Double that may be null.
 */
package app.state3

import fr.ixvator.core.Price

data class RevenueData(
    val value: Price,
    val delta: Double?,
)
