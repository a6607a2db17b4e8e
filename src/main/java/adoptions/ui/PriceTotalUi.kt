package adoptions.ui

import app.text.resource.TextResource

/**
 * Payment summary holding only a prepared total text for display.
 */
internal data class PriceTotalUi(
    val priceTotalText: TextResource
) : DeductedOptionMarker
