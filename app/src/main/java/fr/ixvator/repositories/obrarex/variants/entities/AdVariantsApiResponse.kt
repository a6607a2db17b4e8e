/*
 * Decodes field definitions and variants, read from JSON key "variations"; a missing key gives an
 * empty list, an explicit null gives null.
 */
package fr.ixvator.repositories.obrarex.variants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdVariantsApiResponse(
    @SerialName("fields")
    val fields: List<WelnoZaFieldApi>? = emptyList(),
    @SerialName("variations")
    val variants: List<WelnoZaApi>? = emptyList(),
)
