/*
 * Holds the user and conversation ids needed for a refund.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm

data class P2PLegacyKleinanzeigenRefundTransactionState(
    val userId: String = "",
    val conversationId: String = "",
)
