/*
 * Lists the action types a decoded response can name. The @Serializable annotation sends decoding
 * through StatusInfoActionTypeSerializer, not the default enum serializer.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

@Serializable(with = StatusInfoActionTypeSerializer::class)
internal enum class StatusInfoActionTypeResponse {
    /**
     * UNKNOWN is the defaultValue given to StatusInfoActionTypeSerializer.
     */
    UNKNOWN,
    GENERATE_SHIPPING_LABEL_ACTION,
    MARK_ITEM_AS_RECEIVED_ACTION,
    MARK_ITEM_AS_SHIPPED_ACTION,
    REFUND_TRANSACTION_ACTION,
    RETRIEVE_SHIPPING_LABEL_ACTION,
    ACCEPT_BUYER_OFFER_ACTION,
    CANCEL_OFFER_ACTION,
    SHOW_DISPUTE_ACTION,
}
