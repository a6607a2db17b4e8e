/*
 * Decoded media block of a program: the brochure and its url each stay null when the JSON omits
 * them.
 */
package fr.ixvator.repositories.realestate.entities.program

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateMediasResponse(
    @SerialName("brochure")
    val brochure: Brochure? = null
) {
    @Serializable
    data class Brochure(
        @SerialName("url")
        val url: String? = null
    )
}
