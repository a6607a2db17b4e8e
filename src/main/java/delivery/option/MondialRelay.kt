package delivery.option

import pricing.Pair2

/**
 * The 'Mondial Relay' option.
 *
 * @property prices list of prices of the option
 * @property expectedDeliveryDays the number of days expected for the delivery option
 * @property deliveryType the value of the delivery type
 */
internal data class MondialRelay(
    override val prices: Pair2,
    override val expectedDeliveryDays: AccessToken?,
    override val deliveryType: String?
) : FormViewModel(
        2132083757,
        2132083756,
        prices,
        expectedDeliveryDays
    )
