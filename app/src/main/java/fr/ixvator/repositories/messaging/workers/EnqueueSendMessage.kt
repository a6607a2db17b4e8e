/*
 * Declares a callable that schedules sending a new message in a conversation, tied to its local
 * id.
 */
package fr.ixvator.repositories.messaging.workers

import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.libraries.messagingcore.Conversation

interface EnqueueSendMessage {
    operator fun invoke(message: NewMessage, conversation: Conversation, messageLocalId: Long)
}
