/*
 * Holds whether the top-visibility ad option is active and its price.
 */
package dranera

import fr.ixvator.core.Price

public data class AdOptionsTopVisibilityState(
    val isActive: Boolean,
    val price: Price
)
