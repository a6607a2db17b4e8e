/*
 * PriceUi holding one fixed price details value, which getDisplayedPrice returns unchanged.
 */
package ad.options.state

internal data class SinglePrice(
    private val displayedPrice: AdOptionPriceDetailsUi,
) : PriceUi {
    override fun getDisplayedPrice(): AdOptionPriceDetailsUi = displayedPrice
}
