/*
 * Implements EnqueueSendMessage by handing each message, its conversation and local id, unchanged,
 * to the enqueueSendMessageWork extension on the injected WorkManager.
 */
package fr.ixvator.repositories.messaging.workers

import androidx.work.WorkManager
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.libraries.messagingcore.Conversation
import javax.inject.Inject

internal class EnqueueSendMessageImpl @Inject constructor(
    private val workManager: WorkManager
) : EnqueueSendMessage {

    override fun invoke(message: NewMessage, conversation: Conversation, messageLocalId: Long) {
        // Only hands the work to WorkManager here; sending happens inside the scheduled work.
        workManager.enqueueSendMessageWork(message, conversation, messageLocalId)
    }
}
