/*
 * Score tier values, where the wire strings low, medium, high and none map to constants and
 * UNKNOWN keeps its own name.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ScoreTierResponse {
    @SerialName("low")
    LOW,
    @SerialName("medium")
    MEDIUM,
    @SerialName("high")
    HIGH,
    @SerialName("none")
    NONE,
    UNKNOWN,
}
