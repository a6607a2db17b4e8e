/*
 * Carries a conversation's identifiers; only partnerId is required, while the other three may be
 * null.
 */
package com.oblera.domain.messaging.repositories.source

class MessagingConversationInfo constructor(
    override val itemId: String?,
    override val itemType: String?,
    override val conversationId: String?,
    override val partnerId: String) : ConversationInfo
