/*
 * Holds a fetched conversation or a messaging error; each defaults to null and may be set alone.
 */
package fr.ixvator.domains.messaging.getconversationusecase.models

import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.libraries.messagingcore.Conversation

data class GetConversationResult(
    val conversation: Conversation? = null,
    val error: MessagingError? = null,
)
