package delivery.option

import pricing.Pair2

/**
 * The 'Relais Colis Drop Off' option.
 *
 * @property prices list of prices of the option
 * @property expectedDeliveryDays the number of days expected for the delivery option
 * @property deliveryType the value of the delivery type
 */
internal data class RelaisColisDropOff(
    override val prices: Pair2,
    override val expectedDeliveryDays: AccessToken?,
    override val deliveryType: String?
) : FormViewModel(
        2132083761,
        2132083760,
        prices,
        expectedDeliveryDays
    )
