package adoptions.model

import fr.ixvator.libraries.adoptions.core.AdOptionsId

/**
 * A quota for an ad option of a cart.
 */
internal data class AdOptionsQuota(
    val serviceName: AdOptionsId,
    val channelLabel: String,
    val count: Int
)
