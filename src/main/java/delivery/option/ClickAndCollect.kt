package delivery.option

/**
 * The 'Click and collect' option.
 *
 * @property deliveryType the value of the delivery type
 */
internal data class ClickAndCollect(
    override val deliveryType: String?
) : FormViewModel(
        2132083746,
        2132083745,
        null,
        null
    )
