/*
 * Pairs a pricing id with an untyped list of prices.
 */
package ad.options2

data class AdOptionsPricing(
    val pricingId: String,
    val prices: ArrayList<*>
)
