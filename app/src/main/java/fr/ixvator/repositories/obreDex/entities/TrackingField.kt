/*
 * Holds a typed tracking value whose content stays as raw JSON.
 */
package fr.ixvator.repositories.obreDex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Under default Json settings value has no default, so its key must be present, though it may be
 * null.
 */
@Serializable
data class TrackingField(
    @SerialName("type")
    val type: String,

    @SerialName("value")
    val value: JsonElement?
)
