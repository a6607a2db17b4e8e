/*
 * Holds one city autocomplete suggestion decoded by kotlinx.serialization; the JSON key "town"
 * fills city, and any absent key leaves null.
 */
package fr.ixvator.repositories.realestate.entities.autocomplete

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateCityAutocompleteResponse(
    @SerialName("value")
    val value: String? = null,
    @SerialName("town")
    val city: String? = null,
    @SerialName("zipCode")
    val zipCode: String? = null
)
