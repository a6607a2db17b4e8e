/*
 * Holds one option price three ways: payable, with taxes and without taxes.
 */
package ad.options.state

import fr.ixvator.core.Price

internal data class AdOptionPriceUi(
    val payablePrice: Price,
    val priceWithTaxes: Price,
    val priceWithoutTaxes: Price,
)
