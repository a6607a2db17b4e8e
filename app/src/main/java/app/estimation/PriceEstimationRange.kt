/*
 * Immutable holder of an estimate's minimum, maximum and estimated prices, kept as strings.
 */
package app.estimation

import androidx.compose.runtime.Immutable

@Immutable
data class PriceEstimationRange(
    val minPrice: String,
    val maxPrice: String,
    val estimatedPrice: String,
)
