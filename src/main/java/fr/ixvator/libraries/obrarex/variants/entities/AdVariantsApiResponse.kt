/*
 * Decodes the field list, and the variants from the JSON key variations; absent keys become empty
 * lists, but explicit nulls stay null.
 */
package fr.ixvator.libraries.obrarex.variants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdVariantsApiResponse(
    val fields: List<WelnoZaFieldApi>? = emptyList(),
    @SerialName("variations") val variants: List<WelnoZaApi>? = emptyList()
)
