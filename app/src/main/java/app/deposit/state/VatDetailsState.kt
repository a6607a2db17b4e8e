/*
 * Pairs a Double VAT rate with a tax-inclusive Price as ContentState.
 */
package app.deposit.state

import fr.ixvator.core.Price

data class VatDetailsState(
    val vatRate: Double,
    val priceIncludingTax: Price,
) : ContentState
