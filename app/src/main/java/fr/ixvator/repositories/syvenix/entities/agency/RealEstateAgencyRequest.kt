/*
 * Describes an agency search request (result count, rooms, surface, origin, lead type, location,
 * device) encoded as JSON under snake_case keys.
 */
package fr.ixvator.repositories.syvenix.entities.agency

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.syvenix.entities.submit.RealEstateRequestLocation

/**
 * No property has a default, so every value must be given when building a request and every key
 * must be present when decoding one.
 */
@Serializable
data class RealEstateAgencyRequest(
    @SerialName("nb_result") val resultsNumber: Int,
    @SerialName("nb_room") val rooms: Int,
    @SerialName("surface") val surface: Int,
    @SerialName("origin") val origin: String,
    @SerialName("lead_type") val leadType: String,
    @SerialName("location") val location: RealEstateRequestLocation,
    @SerialName("device") val device: String
)
