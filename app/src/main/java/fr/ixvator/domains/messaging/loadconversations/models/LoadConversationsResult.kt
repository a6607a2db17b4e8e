/*
 * Snapshot of conversation loading; built with no arguments, it has an empty list, nothing more to
 * load, no loading flag and no error.
 */
package fr.ixvator.domains.messaging.loadconversations.models

import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.libraries.messagingcore.Conversation

data class LoadConversationsResult(
    val conversations: List<Conversation> = emptyList(),
    val canLoadMore: Boolean = false,
    val isLoading: Boolean = false,
    val error: MessagingError? = null
)
