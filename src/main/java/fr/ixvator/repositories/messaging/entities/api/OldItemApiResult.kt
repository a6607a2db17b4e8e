/*
 * Describes one item decoded through kotlinx.serialization. Only id, subject and item_type must be
 * present in the input, and every other field falls back to null when it is missing. @SerialName
 * maps snake_case wire names, such as price_cents, onto the Kotlin property names.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OldItemApiResult(
    val id: String,
    val subject: String,
    val image: String? = null,
    @SerialName("price_cents") val priceInCents: Long? = null,
    val userId: String? = null,
    val userType: UserType? = null,
    val categoryIds: List<String>? = null,
    val integrations: List<String>? = null,
    val attributes: List<OldItemAttributes>? = null,
    val status: Status? = null,
    @SerialName("image_overlay") val imageOverlay: String? = null,
    /** ticket **/
    @SerialName("item_type") val itemType: ItemType,
    @SerialName("ticket_status") val ticketStatus: TicketStatus? = null,
    @SerialName("motive") val ticketMotive: String? = null,
    @SerialName("read_only") val isReadOnly: Boolean? = null
) {
    @Serializable
    enum class Status {
        /**
         * Each status is matched by its lowercase wire name, not by the constant's name.
         */
        @SerialName("active") ACTIVE,
        @SerialName("deleted") DELETED,
        @SerialName("paused") PAUSED
    }
}
