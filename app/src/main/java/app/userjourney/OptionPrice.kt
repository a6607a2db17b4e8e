/*
 * Bundles a price with a hash string into one immutable value.
 */
package app.userjourney

import fr.ixvator.core.Price

data class OptionPrice(
    val price: Price,
    val hash: String
)
