/*
 * Sends one queued chat message as a WorkManager job through a single suspending uploadAndSend
 * call, which returns a Success or a Failure carrying an ErrorResult. doWork requires a partner id
 * and a conversation id in inputData and decodes the JSON NewMessage payload before sending. A
 * success records tracking events and returns success. A failure records failure events on the
 * first run only, then either retries a RetryableError or calls showSendNotification. That helper
 * syncs the conversation, shows a notification built from the message and returns failure, and it
 * also handles a payload that cannot be decoded.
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
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import app.notifications3.NotificationChannelSpec
import outcome.Failure
import app.outcome.Success
import app.attachments3.ErrorResult
import app.attachments3.NonRetryableError
import app.attachments3.RetryableError
import tracking.Tracker

/**
 * Its collaborators come through the constructor, so a WorkerFactory that provides them must
 * create it; the default factory passes only a Context and WorkerParameters.
 */
class SendMessageWorkerOld(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendMessageUseCase: Navigator<SendMessageUseCaseImpl>,
    private val messagingNotificationCreator: NotificationChannelSpec,
    private val tracker: Tracker,
) : CoroutineWorker(appContext, workerParams) {


    /**
     * Shared end point for all give-up paths, which return its result as is: the work is always
     * marked failed after the notification.
     */
    suspend fun showSendNotification(
        messageLocalId: Long, message: NewMessage?,
        conversationId: String,
    ): Result {
        val useCase = sendMessageUseCase.get()
        // Syncs the conversation for the given local id before notifying; on upload errors that id
        // is the one carried by the error.
        useCase.syncConversation(messageLocalId)
        val msgText = message?.text
        // With a null message, the title is null and the attachment count falls back to 0.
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
        // partnerId is read only for the check below; its value is not sent or tracked.
        val partnerId = inputData.getString("SendMessageWorker:partnerId")
        val itemId = inputData.getString("SendMessageWorker:itemId")
        val itemCategoryId = inputData.getString("SendMessageWorker:ItemCategoryId")
        val conversationId =
            inputData.getString("SendMessageWorker:conversationServerId") ?: return Result.failure()
        // A missing partner id sends the work to the final failure branch without reading the
        // payload.
        if (partnerId != null && conversationId != null) {
            // Defaults to 0 when the key is absent.
            val messageLocalId = inputData.getLong("SendMessageWorker:messageLocalId", 0L)
            val payload = inputData.getString("SendMessageWorker:SendMessageRequestModel")
                ?: return Result.failure()

            return try {
                // A malformed payload throws SerializationException here and is handled by the
                // catch below.
                val request = Json.decodeFromString(NewMessage.serializer(), payload)
                val useCase = sendMessageUseCase.get()
                // uploadAndSend suspends until the send finishes, so there are no intermediate
                // progress states to skip.
                when (val outcome = useCase.uploadAndSend(messageLocalId, request, conversationId)) {
                    is Success<Unit> -> {
                        tracker.trackEvent(
                            "sent_message",
                            itemId,
                            itemCategoryId
                        )
                        // With no attachments only sent_message is logged; one adds
                        // attachment_success, two or more add multi_attachment_success.
                        when (request.attachments.size) {
                            1 -> tracker.trackEvent(
                                "attachment_success",
                                itemId,
                                itemCategoryId
                            )

                            in 2..Int.MAX_VALUE -> tracker.trackEvent(
                                "multi_attachment_success",
                                itemId,
                                itemCategoryId
                            )

                        }
                        Result.success()
                    }

                    is Failure<ErrorResult> -> {
                        // Failure events are logged only when runAttemptCount is 0, so WorkManager
                        // retries do not repeat them.
                        if (runAttemptCount == 0) {
                            tracker.trackEvent(
                                "sent_message_failed",
                                itemId,
                                itemCategoryId
                            )
                            if (request.attachments.isNotEmpty()) {
                                tracker.trackEvent("attachment_failed", itemId, itemCategoryId)
                            }
                        }
                        // Uses the messageLocalId stored on the error, not the one read from
                        // inputData.
                        when (val error: ErrorResult = outcome.error) {

                            is NonRetryableError -> showSendNotification(
                                error.messageLocalId,
                                request,
                                conversationId
                            )

                            // Retryable errors are retried until the fourth attempt.
                            is RetryableError -> if (runAttemptCount < 4) {
                                // Returned for runAttemptCount 0 to 3; at count 4 the else branch
                                // notifies instead.
                                Result.retry()
                            } else {
                                showSendNotification(error.messageLocalId, request, conversationId)
                            }
                        }
                    }
                }

            } catch (e: SerializationException) {
                // Nothing was decoded, so the notification gets a null message and only the
                // conversation id.
                showSendNotification(messageLocalId, null, conversationId)
            }

        } else {
            // Reached when partnerId is null.
            return Result.failure()
        }

    }

    /**
     * Gives WorkManager the notification to show while the work runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(messagingNotificationCreator.createForegroundNotification())
    }
}
