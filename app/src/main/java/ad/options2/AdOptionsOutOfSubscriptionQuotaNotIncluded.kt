/*
 * Holds a channel label with its price excluding and including tax.
 */
package ad.options2

import fr.ixvator.core.Price

data class AdOptionsOutOfSubscriptionQuotaNotIncluded(
    val channelLabel: String,
    val priceCentsTaxExcl: Price,
    val priceCentsTaxIncl: Price
) : ExtendedSerializer
