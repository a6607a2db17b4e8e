/*
 * Describes a channel's quota use and prices, with optional original prices beside the current
 * ones; every price is kept both excluding and including tax.
 */
package ad.options2

import fr.ixvator.core.Price

data class AdOptionsOutOfBundle(
    val channelLabel: String,
    val initialQuota: Int,
    val usedQuota: Int,
    val originalPriceCentsTaxExcluded: Price?,
    val originalPriceCentsTaxIncluded: Price?,
    val priceCentsTaxExcl: Price,
    val priceCentsTaxIncl: Price,
    val totalSpentCentsTaxExcl: Price,
    val totalSpentCentsTaxIncl: Price
) : ExtendedSerializer
