/*
 * Describes a decoded item: only id and type are required; every other field defaults to null when
 * its JSON key is absent.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without a SerialName, such as userId and categoryIds, are read under their property names
 * as written, not in snake_case.
 */
@Serializable
data class ItemApiResult(
    val id: String,
    val subject: String? = null,
    val image: String? = null,
    val type: ItemType,
    @SerialName("price_cents")
    val priceInCents: Long? = null,
    val userId: String? = null,
    val categoryIds: List<String>? = null,
    val integrations: List<String>? = null,
    val attributes: List<ItemAttributes>? = null,
    val status: Status? = null,
    @SerialName("image_overlay")
    val imageOverlay: String? = null,
    @SerialName("ticket_status")
    val ticketStatus: TicketStatus? = null,
    @SerialName("ticket_motive")
    val ticketMotive: String? = null,
) {
    /**
     * Both parts are optional, so a pair may arrive with only a key or only a value.
     */
    @Serializable
    data class ItemAttributes(
        @SerialName("key")
        var key: String? = null,
        @SerialName("value")
        var value: String? = null,
    )

    // The custom serializer is used for the field; the generated one is kept alongside it.
    @OptIn(ExperimentalSerializationApi::class)
    @KeepGeneratedSerializer
    @Serializable(StatusSerializer::class)
    enum class Status {
        /**
         * These names apply when the generated serializer is used; fields of this type go through
         * StatusSerializer instead.
         */
        @SerialName("active")
        ACTIVE,

        @SerialName("deleted")
        DELETED,

        @SerialName("paused")
        PAUSED,

        @SerialName("absent")
        ABSENT,
    }
}
