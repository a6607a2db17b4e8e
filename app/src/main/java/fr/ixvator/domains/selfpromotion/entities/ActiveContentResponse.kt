/*
 * Carries the returned location strings; an absent key gives an empty list, but an explicit null
 * stays null.
 */
package fr.ixvator.domains.selfpromotion.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ActiveContentResponse(
    @SerialName("locations")
    val locations: List<String>? = emptyList()
) {
    public companion object
}
