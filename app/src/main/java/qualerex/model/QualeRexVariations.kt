/*
 * Holds one variation's id, untyped attributes, price and a non-null list of images.
 */
package qualerex.model

import fr.ixvator.core.Price

public data class QualeRexVariations(
    val variationId: String?,
    val attributes: Map<*, *>?,
    val priceWithCents: Price?,
    val images: List<*>
)
