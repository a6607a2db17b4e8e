/*
 * Holds one tracking event decoded from JSON, with its payload as named TrackingField entries.
 */
package fr.ixvator.repositories.obreDex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is optional and defaults to null; the payload property reads the payload_tracking key.
 */
@Serializable
data class TalviViaTrackingItem(
    @SerialName("plan_journey_step_id")
    val planJourneyStepId: String? = null,

    @SerialName("event_name")
    val eventName: String? = null,

    @SerialName("event_type")
    val eventType: String? = null,

    @SerialName("payload_tracking")
    val payload: Map<String, TrackingField>? = null,

    @SerialName("override")
    val override: List<String>? = null
)
