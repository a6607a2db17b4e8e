/*
 * Contract for deriving an item key string from a conversation, UI item data or an API result.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.repositories.model.api.ConversationResult

interface ItemInformationExtractor {
    fun itemId(conversationModel: Conversation): String
    fun itemId(itemDataUi: ItemDataUi): String?
    fun itemId(conversationResult: ConversationResult): String?
}
