package ad.options.state

import app.text.resource.TextResource

/**
 * secondaryPrice is optional; submit availability travels with the price texts.
 */
internal data class AdOptionsPricingSummaryUi(
    val primaryPrice: TextResource,
    val secondaryPrice: TextResource?,
    val isSubmitEnabled: Boolean,
)
