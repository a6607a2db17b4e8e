/*
 * Groups a list of nearby professionals with an event id and a variant string; each of the three
 * fields is nullable and defaults to null when absent.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SurroundingProsResponse(
    @SerialName("event_id")
    val eventId: String? = null,
    @SerialName("pros")
    val pros: List<SurroundingProResponse>? = null,
    @SerialName("variant")
    val variant: String? = null
)
