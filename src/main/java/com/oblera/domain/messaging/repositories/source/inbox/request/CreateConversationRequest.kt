/*
 * Request to start a conversation about an item with a partner, carrying its first message.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request

class CreateConversationRequest(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String?,
    val message: CreateConversationMessageApiRequest
) {
    /**
     * This is not a constructor parameter, so every instance gets create(false).
     */
    val transferPolicy: CreateConversationTransferPolicyRequest =
        CreateConversationTransferPolicyRequest.create(false)
}
