package app.delivery5

/**
 * Holds home delivery information.
 *
 * @property firstName Client first name
 * @property lastName Client last name
 * @property address Client address
 *
 */
data class HomeDelivery(
    val firstName: String,
    val lastName: String,
    val address: Address2
)
