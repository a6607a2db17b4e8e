package delivery.option

/**
 * The 'Face to face' option.
 *
 * @property deliveryType the value of the delivery type
 */
internal data class FaceToFace(
    override val deliveryType: String?
) : FormViewModel(
    2132083755,
    2132083754,
    null,
    null
)
