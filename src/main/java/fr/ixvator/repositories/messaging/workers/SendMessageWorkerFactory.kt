/*
 * Builds SendMessageWorker instances for WorkManager, giving each one the injected send use case,
 * notification creator and conversation tracker. WorkManager calls createWorker with a worker
 * class name. Only SendMessageWorker's name yields a worker; any other name gets null, so
 * WorkManager falls back to its default handling.
 */
package fr.ixvator.repositories.messaging.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import dagger.Lazy
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase
import fr.ixvator.libraries.messagingnotification.NotificationCreator
import fr.ixvator.libraries.tracking.contact.MessagingConversationTracker
import javax.inject.Inject

/**
 * Specific Factory to send new messages.
 */
internal class SendMessageWorkerFactory @Inject constructor(
    private val sendMessageUseCase: Lazy<SendMessageUseCase>,
    private val messagingNotificationCreator: NotificationCreator,
    private val messagingConversationTracker: MessagingConversationTracker
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // Matches on the fully qualified class name taken from the class itself, so renaming
            // or moving SendMessageWorker keeps the match.
            SendMessageWorker::class.java.name -> {
                // The use case stays wrapped in Lazy, so the worker, not this factory, triggers
                // its creation; every worker shares the same held instances.
                SendMessageWorker(
                    appContext,
                    workerParameters,
                    sendMessageUseCase,
                    messagingNotificationCreator,
                    messagingConversationTracker
                )
            }
            else -> null
        }
    }
}
