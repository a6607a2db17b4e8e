/*
 * Describes a quotas status JSON body for kotlinx.serialization: an optional action with a banner
 * and a blocking flag, plus current and limit counts for quotas and slots.
 */
package fr.ixvator.repositories.obrarex.quotas.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class QuotasStatusApiResponse(
    val action: Action? = null,
    @SerialName("quota_consumptions") val quotaConsumptions: QuotaConsumptions? = null,
    @SerialName("slot_consumptions") val slotConsumptions: SlotConsumptions? = null,
) {
    @Serializable
    data class Action(
        val type: String? = null,
        val banner: Banner? = null,
        val blocking: Boolean? = null,
    ) {
        override fun toString() = "Action(type=$type, banner=$banner, blocking=$blocking)"

        @Serializable
        data class Banner(
            val id: String? = null,
        ) {
            override fun toString() = "Banner(id=$id)"
        }
    }

    /**
     * Nothing checks that current stays within limit.
     */
    @Serializable
    data class QuotaConsumptions(
        val current: Int? = null,
        val limit: Int? = null,
    ) {
        override fun toString() = "QuotaConsumptions(current=$current, limit=$limit)"
    }

    @Serializable
    data class SlotConsumptions(
        val current: Int? = null,
        val limit: Int? = null,
    ) {
        override fun toString() = "SlotConsumptions(current=$current, limit=$limit)"
    }
}
