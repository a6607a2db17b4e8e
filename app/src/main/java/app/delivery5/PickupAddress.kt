package app.delivery5

/**
 * Holds address information.
 *
 * @property street Street of the pickup point
 * @property zipcode Zip code of the pickup point
 * @property city City where the pickup point is installed
 * @property countryIsocode ISO code of the pickup point's country
 *
 */
data class PickupAddress(
    val street: String,
    val zipcode: String,
    val city: String,
    val countryIsocode: String
)
