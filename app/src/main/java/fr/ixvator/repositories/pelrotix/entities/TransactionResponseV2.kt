/*
 * Decodes a transaction JSON payload with kotlinx.serialization into a top-level record that nests
 * an id pair, an item with an optional bundle, and a step enum. @SerialName maps each snake_case
 * key to a property. Price, timestamps and purchase id go through custom serializers. Properties
 * with defaults may be missing from the JSON; any other missing key makes decoding fail.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.core.Price
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer
import serializers7.StringAsLongSerializer
import serializers7.ZonedDateTimeSerializer

/**
 * A missing has_warranty key gives false, but an explicit JSON null gives null, so readers must
 * handle three states.
 */
@Serializable
data class TransactionResponseV2(
    @SerialName(value = "id")
    val id: TransactionIdResponseV2,

    @SerialName(value = "item")
    val item: ItemResponseV2,

    @SerialName(value = "price")
    @Serializable(with = PriceSerializer::class)
    val price: Price? = null,

    @SerialName(value = "user_name")
    val userName: String,

    @SerialName(value = "step")
    val step: TransactionStepResponseV2,

    @SerialName(value = "messaging_conversation_id")
    val messageConversationId: String? = null,

    @SerialName(value = "created_at")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val createdDate: ZonedDateTime,

    @SerialName(value = "updated_at")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val updatedDate: ZonedDateTime,

    @SerialName(value = "has_warranty")
    val hasWarranty: Boolean? = false,
) {
    /**
     * Both ids are optional, so a transaction may carry a deal id, a purchase id, both or neither.
     * purchaseId stays a String even though it is decoded through StringAsLongSerializer.
     */
    @Serializable
    data class TransactionIdResponseV2(
        @SerialName(value = "deal_id")
        val dealId: String? = null,

        @SerialName(value = "purchase_id")
        @Serializable(with = StringAsLongSerializer::class)
        val purchaseId: String? = null,
    ) {
        companion object
    }

    @Serializable
    data class ItemResponseV2(
        @SerialName(value = "title")
        val title: String,

        @SerialName(value = "thumbnail_url")
        val imageUrl: String? = null,

        @SerialName(value = "price")
        @Serializable(with = PriceSerializer::class)
        val price: Price? = null,

        @SerialName(value = "bundle")
        val bundle: BundleV2? = null,

        /**
         * Number of items in the transaction.
         */
        @SerialName(value = "quantity")
        val quantity: Int? = null,
    ) {
        companion object
    }

    /**
     * If a bundle object is present without thumbnail_overlay_text, decoding of the whole
     * transaction fails.
     */
    @Serializable
    data class BundleV2(
        @SerialName(value = "thumbnail_overlay_text")
        val thumbnailOverlay: String,
    ) {
        companion object
    }

    /**
     * Only these eight wire strings decode, and any other step value throws during decoding,
     * because step has no default.
     */
    @Serializable
    enum class TransactionStepResponseV2 {
        @SerialName(value = "started")
        TRANSACTION_STARTED,

        @SerialName(value = "ongoing")
        TRANSACTION_ONGOING,

        @SerialName(value = "received")
        TRANSACTION_RECEIVED,

        @SerialName(value = "sent")
        TRANSACTION_SENT,

        @SerialName(value = "done")
        TRANSACTION_DONE,

        @SerialName(value = "cancelled")
        TRANSACTION_CANCELLED,

        @SerialName(value = "blocked")
        TRANSACTION_BLOCKED,

        @SerialName(value = "refunded")
        TRANSACTION_REFUNDED,
        ;

        companion object
    }
}
