/*
 * Builds SendMessageWorker with its injected use case, notification creator and tracker when
 * WorkManager asks for that worker class by name. Any other class name gets null, which lets
 * WorkManager fall back to another factory or its default creation.
 */
package fr.ixvator.domains.messaging.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import dagger.Lazy
import fr.ixvator.domains.messaging.NotificationCreator
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase
import fr.ixvator.libraries.tracking.contact.MessagingTracker
import javax.inject.Inject

class SendMessageWorkerFactory @Inject constructor(
    private val sendMessageUseCase: Lazy<SendMessageUseCase>,
    private val messagingNotificationCreator: NotificationCreator,
    private val messagingTracker: MessagingTracker
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        when (workerClassName) {
            // WorkManager passes the fully qualified class name it stored from
            // OneTimeWorkRequest.Builder, so the match uses Class.name. The same dependency
            // instances are handed to every worker this factory creates.
            SendMessageWorker::class.java.name -> {
                SendMessageWorker(
                    appContext = appContext,
                    workerParams = workerParameters,
                    sendMessageUseCase = sendMessageUseCase,
                    messagingNotificationCreator = messagingNotificationCreator,
                    messagingTracker = messagingTracker,
                )
            }
            else -> null
        }
}
