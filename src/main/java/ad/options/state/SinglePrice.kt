package ad.options.state

/**
 * Price shown as one value with no alternative, unlike other PriceUi shapes.
 */
internal data class SinglePrice(
    override val displayedPrice: AdOptionPriceDetailsUi,
) : PriceUi
