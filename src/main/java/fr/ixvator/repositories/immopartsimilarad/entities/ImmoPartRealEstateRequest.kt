/*
 * Describes a request's parameters as a kotlinx.serialization value; three properties are written
 * under snake_case keys instead of their Kotlin names.
 */
package fr.ixvator.repositories.immopartsimilarad.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImmoPartRealEstateRequest(
    @SerialName("nb_result")val resultsNumber: Int,
    @SerialName("nb_room")val rooms: Int,
    val surface: Int,
    val origin: String,
    @SerialName("lead_type")val leadType: String,
    val location: ImmoPartRequestLocation,
    val device: String,
)
