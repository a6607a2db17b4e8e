/*
 * Maps a quota consumption JSON body onto nullable kotlinx.serialization classes, renaming the
 * snake_case top-level keys; every field defaults to null, so missing keys decode as null.
 */
package fr.ixvator.repositories.obrarex.quotas.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuotasConsumptionsApiResponse(
    @SerialName("quota_consumptions") val quotaConsumptions: QuotaConsumptions? = null,
    @SerialName("slot_consumptions") val slotConsumptions: List<Consumptions>? = null
) {
    @Serializable
    data class QuotaConsumptions(
        val consumptions: List<Consumptions>? = null,
        val period: Period? = null
    ) {
        @Serializable
        data class Period(
            val duration: Int? = null,
            val unit: String? = null
        )
    }

    /**
     * Used for both quota_consumptions.consumptions and slot_consumptions; each entry pairs one
     * group with optional subgroups of the same shape.
     */
    @Serializable
    data class Consumptions(
        val group: Group? = null,
        val subgroups: List<Group>? = null
    ) {
        @Serializable
        data class Group(
            val categories: List<Int>? = null,
            val current: Int? = null,
            val limit: Int? = null
        )
    }
}
