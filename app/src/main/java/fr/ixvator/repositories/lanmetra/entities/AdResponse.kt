/*
 * Decodes a JSON object's required "title" string into a serializable Kotlin value.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when "title" is absent, because the property has no default.
 */
@Serializable
data class AdResponse(
    @SerialName("title") val title: String,
)
