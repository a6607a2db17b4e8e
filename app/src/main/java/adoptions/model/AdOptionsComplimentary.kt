package adoptions.model

import fr.ixvator.libraries.adoptions.core.AdOptionsId

/**
 * A complimentary ad option of a cart.
 */
internal data class AdOptionsComplimentary(
    val serviceName: AdOptionsId,
    val count: Int
)
