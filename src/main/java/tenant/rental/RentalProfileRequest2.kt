/*
 * Pairs a rental profile with a user journey string; toString drops the 2 suffix.
 */
package tenant.rental

data class RentalProfileRequest2(
    val rentalProfile: RentalProfile2,
    val userJourney: String,
) {
    override fun toString(): String =
        "RentalProfileRequest(rentalProfile=$rentalProfile, userJourney=$userJourney)"
}
