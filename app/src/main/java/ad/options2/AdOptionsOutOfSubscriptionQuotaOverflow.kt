/*
 * Records a channel's initial and used quota with its prices and total spent, each given both
 * excluding and including tax.
 */
package ad.options2

import fr.ixvator.core.Price

data class AdOptionsOutOfSubscriptionQuotaOverflow(
    val channelLabel: String,
    val initialQuota: Int,
    val usedQuota: Int,
    val priceCentsTaxExcl: Price,
    val priceCentsTaxIncl: Price,
    val totalSpentCentsTaxExcl: Price,
    val totalSpentCentsTaxIncl: Price
) : ExtendedSerializer
