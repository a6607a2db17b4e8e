/*
 * Injectable entry point that turns one new message, its conversation and its local message id
 * into a send-message background work request.
 */
package fr.ixvator.domains.messaging.workers

import androidx.work.WorkManager
import fr.ixvator.domains.messaging.workers.model.NewMessage
import fr.ixvator.libraries.messagingcore.Conversation
import javax.inject.Inject

class SendMessage @Inject constructor(
    private val workManager: WorkManager
) {

    operator fun invoke(message: NewMessage, conversation: Conversation, messageLocalId: Long) {
        workManager.enqueueSendMessageWork(message, conversation, messageLocalId)
    }
}
