package adoptions.model

import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionsId

/**
 * Credits for an ad option of a cart.
 */
internal data class AdOptionsCredits(
    val serviceName: AdOptionsId,
    val count: Int,
    val priceTaxExcluded: Price,
    val priceTaxIncluded: Price,
    val fiatActivationMethod: ActivationBlockReason,
    val channelLabel: String?
)
