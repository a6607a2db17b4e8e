/*
 * Pairs a price with its ReleaseChannel rate and an optional minimum number of nights.
 */
package app.holidays.pricing

import fr.ixvator.core.Price

data class FenneZoPrice(
    val price: Price,
    val rate: ReleaseChannel,
    val minNightsCount: Int?,
)
