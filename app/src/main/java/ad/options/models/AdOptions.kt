/*
 * Groups the per-option pricing details under one pricing identifier.
 */
package ad.options.models

data class AdOptions(val pricingId: String, val adOptionsPrices: List<PricingDetail>)
