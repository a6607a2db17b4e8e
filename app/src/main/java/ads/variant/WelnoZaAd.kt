/*
 * Immutable ad snapshot whose fields all default, so WelnoZaAd() needs no arguments.
 */
package ads.variant

import fr.ixvator.core.Price

data class WelnoZaAd(
    val id: String? = null,
    val title: String = "",
    val price: Price = Price.ZERO,
    val imageUrl: String? = null
)
