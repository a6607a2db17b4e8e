package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for the JSON structure of an attribute.
 *
 * Example:
 * {
 *     "value_label": "Night clubbing"
 * }
 */

@Serializable
data class Attribute(
    @SerialName("value_label") val valueLabel: String,
)
