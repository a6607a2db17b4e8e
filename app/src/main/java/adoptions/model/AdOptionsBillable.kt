package adoptions.model

import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionsId

/**
 * A billable ad option of a cart.
 */
internal data class AdOptionsBillable(
    val serviceName: AdOptionsId,
    val channelLabel: String?,
    val count: Int,
    val priceTaxExcluded: Price,
    val priceTaxIncluded: Price,
    val activationMethod: BundleUnavailableReason
)
