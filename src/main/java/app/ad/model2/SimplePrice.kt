package app.ad.model2

import app.ui.compose15.KeyDispatchHelper

/**
 * Price state holding only a display label and compared by that label.
 */
data class SimplePrice(
    val priceLabel: String
) : KeyDispatchHelper()
