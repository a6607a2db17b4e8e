/*
 * Carries optional ad parameters decoded from JSON, each kept as a nullable string with no
 * parsing, so numeric-looking values such as mileage or rooms stay text.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null instead of
 * failing the decode.
 */
@Serializable
internal data class TrackedAdParamsResponse(
    @SerialName(value = "regdate") val regdate: String? = null,
    @SerialName(value = "mileage") val mileage: String? = null,
    @SerialName(value = "fuel") val fuel: String? = null,
    @SerialName(value = "gearbox") val gearbox: String? = null,
    @SerialName(value = "square") val square: String? = null,
    @SerialName(value = "rooms") val rooms: String? = null,
)
