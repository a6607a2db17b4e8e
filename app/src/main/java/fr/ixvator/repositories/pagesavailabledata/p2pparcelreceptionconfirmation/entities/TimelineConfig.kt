/*
 * Timeline settings decoded from snake_case JSON keys: step count, optional current step index and
 * colour status.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only current_step_index may be absent from the input; it then becomes null.
 */
@Serializable
internal data class TimelineConfig(
    @SerialName("step_count") val stepCount: Int,
    @SerialName("current_step_index") val currentStepIndex: Int? = null,
    @SerialName("color_status") val colorStatus: String,
)
