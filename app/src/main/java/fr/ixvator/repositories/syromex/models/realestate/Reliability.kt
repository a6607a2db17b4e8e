/*
 * Three-level reliability grade, decoded from the lowercase strings low, medium and high.
 */
package fr.ixvator.repositories.syromex.models.realestate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Reliability {
    @SerialName("low")
    LOW,

    @SerialName("medium")
    MEDIUM,

    @SerialName("high")
    HIGH
}
