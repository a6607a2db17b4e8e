/*
 * Sends one queued chat message as a WorkManager job. doWork reads the conversation id, local
 * message id and JSON-encoded NewMessage from inputData, decodes the message and collects the use
 * case's send flow up to its first non-progress event, or until the work is stopped. Success
 * records tracking events and returns success. Failure records failure events on the first run
 * only, then either asks WorkManager to retry or hands off to showSendNotification, which syncs
 * the conversation, shows a notification built from the message and returns failure.
 */
package fr.ixvator.repositories.messaging.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.libraries.messagingcore.Notification
import inject.Navigator
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import app.notifications3.NotificationChannelSpec
import app.attachments3.NonRetryableError
import app.attachments3.RetryableError
import sending.UploadFailure
import app.attachments3.UploadProgress
import sending.UploadSuccess
import tracking.Tracker

/**
 * Takes its collaborators as constructor arguments, so it has to be created by a WorkerFactory
 * that supplies them; WorkManager's default factory only passes a Context and WorkerParameters.
 */
class SendMessageWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendMessageUseCase: Navigator<SendMessageUseCaseImpl>,
    private val messagingNotificationCreator: NotificationChannelSpec,
    private val tracker: Tracker,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Handles every give-up path: doWork returns this result directly, so the work always ends as
     * failed once a notification has been shown.
     */
    suspend fun showSendNotification(
        messageLocalId: Long, message: NewMessage?,
        conversationId: String,
    ): Result {
        val useCase = sendMessageUseCase.get()
        // The conversation is synced before the notification is shown, using the id passed in,
        // which on upload errors comes from the error rather than from inputData.
        useCase.syncConversation(messageLocalId)
        val msgText = message?.text
        // A null message, as on the decode-failure path, gives a null title and an attachment
        // count of 0.
        val attachmentSize = message?.attachments?.size ?: 0
        val notification = Notification(
            title = msgText ?: null,
            conversationId = conversationId,
            attachmentCount = attachmentSize,
            isPbn = true,
            isSingleNotification = false,
            )
        messagingNotificationCreator.showNotificationIfBackground(notification)
        return Result.failure()
    }

    override suspend fun doWork(): Result {
        val itemId = inputData.getString("SendMessageWorker:itemId")
        val itemCategoryId = inputData.getString("SendMessageWorker:ItemCategoryId")
        // Without a conversation id, no notification can be built, so the work fails silently
        // here.
        val conversationId = inputData.getString("SendMessageWorker:conversationServerId") ?: return Result.failure()

        // A missing local id falls back to 0 rather than failing.
        val messageLocalId = inputData.getLong("SendMessageWorker:messageLocalId", 0L)
        val payload = inputData.getString("SendMessageWorker:SendMessageRequestModel")
            ?: return Result.failure()

        return try {
            // Throws SerializationException on a malformed payload, which the catch block below
            // turns into a notification.
            val request = Json.decodeFromString(NewMessage.serializer(), payload)
            val useCase = sendMessageUseCase.get()

            // Skips progress updates until a final result arrives or the work is stopped.
            val outcome = useCase.sendMessageFlow(messageLocalId, request, conversationId)
                .first { event -> event !is UploadProgress || isStopped }

            when (outcome) {
                is UploadSuccess -> {
                    tracker.trackEvent("sent_message", itemId, itemCategoryId)
                    // Zero attachments log only sent_message; 1 adds attachment_success; 2 or more
                    // add multi_attachment_success.
                    when (request.attachments.size) {
                        1 -> tracker.trackEvent("attachment_success", itemId, itemCategoryId)

                        in 2..Int.MAX_VALUE -> tracker.trackEvent(
                            "multi_attachment_success",
                            itemId,
                            itemCategoryId
                        )
                    }
                    Result.success()
                }

                is UploadFailure -> {
                    // runAttemptCount is 0 on the first run, so retried runs do not log the same
                    // failure again.
                    if (runAttemptCount == 0) {
                        tracker.trackEvent("sent_message_failed", itemId, itemCategoryId)
                        if (request.attachments.isNotEmpty()) {
                            tracker.trackEvent("attachment_failed", itemId, itemCategoryId)
                        }
                    }

                    // The error's own messageLocalId is passed on, not the value read from
                    // inputData.
                    when (val error = outcome.error) {
                        is NonRetryableError -> showSendNotification(
                            error.messageLocalId,
                            request,
                            conversationId
                        )

                        is RetryableError -> {
                            // Retryable errors are retried until the fourth attempt.
                            if (runAttemptCount < 4) Result.retry()
                            else showSendNotification(
                                error.messageLocalId,
                                request,
                                conversationId
                            )
                        }
                    }
                }

                is UploadProgress -> Result.failure()
            }
        } catch (e: SerializationException) {
            // No decoded message exists here, so the notification carries only the conversation
            // id.
            showSendNotification(messageLocalId, null, conversationId)
        }
    }

    /**
     * Supplies the notification WorkManager shows while this work runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(messagingNotificationCreator.createForegroundNotification())
    }
}
