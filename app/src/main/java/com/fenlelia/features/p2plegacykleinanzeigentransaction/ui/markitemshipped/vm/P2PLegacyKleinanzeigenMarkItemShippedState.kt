package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped.vm

/**
 * [P2PLegacyKleinanzeigenMarkItemShippedViewModel] ui state
 *
 * @param userId The current user's id
 * @param conversationId The conversation id
 * @param predefinedLabel True if a predefined label is used or false if carrier name and
 * tracking number are used
 * @param carrierName The carrier name
 * @param trackingNumber The tracking number
 */
internal data class P2PLegacyKleinanzeigenMarkItemShippedState(
    val userId: String = "",
    val conversationId: String = "",
    val predefinedLabel: Boolean = false,
    val carrierName: String = "",
    val trackingNumber: String = "",
)
