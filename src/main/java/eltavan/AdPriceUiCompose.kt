/*
 * Holds price values and display flags for an ad's price; only sellingPrice has no default.
 */
package eltavan

import H1.h_2

internal data class AdPriceUiCompose(
    val sellingPrice: h_2?,
    val sellingPriceContentDescription: String? = null,
    val sellingPriceWithoutTax: h_2? = null,
    val newItemPrice: h_2? = null,
    val reductionPercentage: h_2? = null,
    val shouldShowDecreasedPrice: Boolean = false,
    val shouldShowMainPriceWithoutTax: Boolean = false,
)
