package delivery.option

import pricing.Pair2

/**
 * The 'Part' option.
 *
 * @property prices list of prices of the option
 * @property deliveryType the value of the delivery type
 */
internal data class Part(
    override val prices: Pair2,
    override val deliveryType: String?
) : MeltaRexContent(
        prices = prices
    )
