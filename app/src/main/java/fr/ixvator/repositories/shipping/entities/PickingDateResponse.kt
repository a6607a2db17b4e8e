/*
 * Holds one available picking date from the API: its day and its latest drop-off time, both
 * optional and null when absent.
 */
package fr.ixvator.repositories.shipping.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickingDateResponse(
    @SerialName("day")
    val day: String? = null,
    @SerialName("max_drop_off_time")
    val maxDropOffTime: String? = null
)
