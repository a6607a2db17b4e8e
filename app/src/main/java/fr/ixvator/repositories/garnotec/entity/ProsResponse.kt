/*
 * Gson-mapped reply that pairs a recommendation event id with ProResponse entries. Either may be
 * null.
 */
package fr.ixvator.repositories.garnotec.entity

import com.google.gson.annotations.SerializedName

public data class ProsResponse(
    @SerializedName("recommandation_event_id")
    val recommendationEventId: String?,
    @SerializedName("pros")
    val pros: List<ProResponse>?,
)
