/*
 * Immutable screen state as a data class, so changes go through copy() and equality compares all
 * three string fields.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm

data class P2PLegacyKleinanzeigenMarkItemReceivedState(
    val userId: String = "",
    val conversationId: String = "",
    val mediationFlowUrl: String = "",
)
