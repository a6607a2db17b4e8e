/*
 * Bundles a rate, an availability flag and an optional price as UpdateMarker.
 */
package app.meldevik.action

import pricing.PriceRate
import fr.ixvator.core.Price

data class UpdatePrice(
    val priceRate: PriceRate,
    val isAvailable: Boolean,
    val value: Price?,
) : UpdateMarker
