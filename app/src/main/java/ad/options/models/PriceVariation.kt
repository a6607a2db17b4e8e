/*
 * Holds an original price next to its recommended price.
 */
package ad.options.models

import fr.ixvator.core.Price

data class PriceVariation(
    val originalPrice: Price,
    val recommendedPrice: Price,
)
