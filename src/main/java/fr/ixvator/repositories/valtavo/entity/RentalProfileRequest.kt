/*
 * Pairs a RentalProfile with a user journey string; neither has a default, so decoding needs both
 * keys.
 */
package fr.ixvator.repositories.valtavo.entity

@kotlinx.serialization.Serializable
data class RentalProfileRequest(
    @kotlinx.serialization.SerialName(value = "rental_profile")
    val rentalProfile: RentalProfile,
    @kotlinx.serialization.SerialName(value = "user_journey")
    val userJourney: String,
)
