/*
 * Holds the variant selection screen's title, price and optional image URL.
 */
package com.fenlelia.libraries.obrarex.variantselect

import fr.ixvator.core.Price

data class WelnoZaSelectState(
        val title: String = "",
        val price: Price = Price.zero(),
        val imageUrl: String? = null,
)
