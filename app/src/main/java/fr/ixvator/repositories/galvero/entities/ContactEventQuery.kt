package fr.ixvator.repositories.galvero.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This object represents the query that will be sent to the GalveRo API.
 *
 * @property listId The list id of the ad.
 * @property eventType The type of the event.
 * @property userId The id of the user.
 * @property referrerId The id of the referrer.
 * @property referrerType The type of the referrer.
 */
@Serializable
data class ContactEventQuery(
    @SerialName("list_id")
    val listId: String,
    @SerialName("event_type")
    val eventType: Type,
    @SerialName("user_id")
    val userId: String? = null,
    @SerialName("referrer_id")
    val referrerId: String? = null,
    @SerialName("referrer_type")
    val referrerType: String? = null
) {
    /**
     * Each constant's SerialName is the exact string sent as event_type, so renaming a constant is
     * safe but changing a SerialName changes the request.
     */
    @Serializable
    enum class Type {
        /**
         * Constants are serialized by SerialName, not by name or ordinal, so reordering them does
         * not alter the payload.
         */
        @SerialName("contact_intent")
        CONTACT_INTENT,

        @SerialName("apply")
        APPLY,

        @SerialName("apply_external")
        APPLY_EXTERNAL,

        @SerialName("real_estate_external")
        REAL_ESTATE_EXTERNAL,

        @SerialName("holidays_external")
        HOLIDAYS_EXTERNAL,

        @SerialName("send_message")
        SEND_MESSAGE,

        @SerialName("direct_purchase")
        DIRECT_PURCHASE,

        @SerialName("buyer_offer")
        BUYER_OFFER,

        @SerialName("vehicle_transaction")
        VEHICLE_TRANSACTION,

        @SerialName("book_holidays")
        BOOK_HOLIDAYS,

        /**
         * APPLY_EXTERNAL and HOLIDAYS_EXTERNAL differ in use: the mapper never produces
         * HOLIDAYS_EXTERNAL, since no ListEvent subtype maps to it.
         */
        @SerialName("bundle_creation")
        BUNDLE_CREATION
    }
}
