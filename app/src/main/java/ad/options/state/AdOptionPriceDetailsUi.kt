/*
 * Pairs an ad option's recommended price with its original price for display.
 */
package ad.options.state

internal data class AdOptionPriceDetailsUi(
    val recommendedPrice: AdOptionPriceUi,
    val originalPrice: AdOptionPriceUi,
)
