/*
 * Holds one serialized KPI entry: an integer value and its type label.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KpiResponse(
    @SerialName("value")
    val value: Int,
    @SerialName("type")
    val type: String,
)
