package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

/**
 * The step a transaction status offers to the user; NO_ACTION where there is none.
 */
enum class StatusInfoActionType {
    ACCEPT_BUYER_OFFER_ACTION,
    GENERATE_SHIPPING_LABEL_ACTION,
    MARK_ITEM_AS_RECEIVED_ACTION,
    MARK_ITEM_AS_SHIPPED_ACTION,
    RETRIEVE_SHIPPING_LABEL_ACTION,
    REFUND_TRANSACTION_ACTION,
    SHOW_DISPUTE_ACTION,
    NO_ACTION,
}
