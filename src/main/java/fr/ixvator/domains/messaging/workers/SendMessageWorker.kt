/*
 * Sends a chat message in the background through WorkManager. createData packs the message as
 * JSON, together with the conversation and local message ids, into work input data, and
 * enqueueSendMessageWork submits it as an expedited one-time request with linear backoff. doWork
 * unpacks that data, calls the send use case and records the outcome with the tracker. It then
 * maps each failure either to a retry or to a final failure. On a final failure the local message
 * is marked as failed through the use case and a notification is shown.
 */
package fr.ixvator.domains.messaging.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.Lazy
import fr.ixvator.domains.messaging.NotificationCreator
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase
import fr.ixvator.domains.messaging.workers.model.NewMessage
import fr.ixvator.domains.messaging.workers.model.SendMessageError
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.features.messagingconversation.models.ConversationId
import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.MessagingTracker
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The constructor takes extra dependencies, so SendMessageWorkerFactory must build it. The use
 * case is Lazy and is only resolved when get() is called.
 */
internal class SendMessageWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendMessageUseCase: Lazy<SendMessageUseCase>,
    private val messagingNotificationCreator: NotificationCreator,
    private val messagingTracker: MessagingTracker
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val partnerId = inputData.getString(SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST)
        val itemId = inputData.getString(SEND_MESSAGE_WORKER_ITEM_ID_REQUEST)
        val conversationServerId = inputData.getString(SEND_MESSAGE_WORKER_CONVERSATION_SERVER_ID_REQUEST)
        // -1 is only a fallback for a missing key, because createData always writes this value.
        val conversationId = inputData.getLong(
            SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST,
            -1L
        )

        // If the partner id or server id is missing, the work returns failure right away, with no
        // notification and without marking the message as failed.
        if (partnerId == null ||
            conversationServerId == null
        ) {
            return Result.failure()
        }

        val messageLocalId = inputData.getLong(
            SEND_MESSAGE_WORKER_MESSAGE_LOCAL_ID_REQUEST,
            -1L
        )

        // A missing JSON payload also fails silently.
        val requestJson = inputData.getString(SEND_MESSAGE_WORKER_REQUEST) ?: return Result.failure()

        return try {
            // Decoding uses the same NewMessage serializer as createData. A payload that does not
            // match it throws SerializationException, which is caught below.
            val request = Json.decodeFromString(NewMessage.serializer(), requestJson)

            val result = sendMessageUseCase.get().sendMessageWithAttachments(
                id = ConversationId(conversationId, conversationServerId),
                localMessageId = messageLocalId,
                message = request
            )

            when (result) {
                is ResultOf.Failure -> {
                    // runAttemptCount is 0 only on the first run, so a message that is retried
                    // four times is reported as a failure once, not five times.
                    if (runAttemptCount == 0) {
                        messagingTracker.trackMessageSendFail(conversationServerId, itemId)

                        if (request.attachments.isNullOrEmpty().not()) {
                            messagingTracker.trackUploadAttachmentFailed(conversationServerId, itemId)
                        }
                    }

                    handleFailure(result.value, conversationServerId, request)
                }

                is ResultOf.Success -> {
                    messagingTracker.trackMessageSendSuccess(conversationServerId, itemId)

                    // The attachment count picks the success event. Null or zero attachments add
                    // nothing, exactly one gives the single-upload event, and any larger count,
                    // such as 3, gives the multi-upload event.
                    when(request.attachments?.size) {
                        null, 0 -> {}
                        1 -> messagingTracker.trackUploadAttachmentSuccess(conversationServerId, itemId)
                        else -> messagingTracker.trackUploadMultiAttachmentSuccess(conversationServerId, itemId)
                    }

                    Result.success()
                }
            }
        } catch (exception: SerializationException) {
            handleFailedRetry(messageLocalId, conversationServerId, null)
            Result.failure()
        }
    }

    /**
     * WorkManager calls this when it runs the work in the foreground. The fixed NOTIFICATION_ID
     * means every such run reuses one notification slot.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            NOTIFICATION_ID,
            messagingNotificationCreator.createWorkerSendingMessageNotification()
        )
    }

    /**
     * runAttemptCount counts earlier runs. With MAX_RETRY_COUNT at 4, a retryable error on
     * attempts 0 to 3 returns retry, and on attempt 4, the fifth run, it ends in
     * handleFailedRetry. A non-retryable error ends there at once.
     */
    private suspend fun handleFailure(
        error: SendMessageError,
        conversationId: String,
        message: NewMessage?
    ) = when (error) {
        is SendMessageError.NonRetryableError -> handleFailedRetry(error.messageLocalId, conversationId, message)

        is SendMessageError.RetryableError -> if (runAttemptCount < MAX_RETRY_COUNT) {
            Result.retry()
        } else {
            handleFailedRetry(error.messageLocalId, conversationId, message)
        }
    }

    /**
     * The local message is marked as failed before the notification is shown. The result is
     * failure in every case, so WorkManager does not run this request again.
     */
    private suspend fun handleFailedRetry(
        messageLocalId: Long,
        conversationId: String,
        message: NewMessage?
    ): Result {
        sendMessageUseCase.get().handleFailedToSendMessage(messageLocalId)

        messagingNotificationCreator.createAndShowNotification(
            Notification(
                messageBody = message?.text,
                conversationId = conversationId,
                messageAttachmentCount = message?.attachments?.size ?: 0,
                isPhishing = true,
                isSilent = false
            )
        )

        return Result.failure()
    }

    companion object {
        private const val SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST =
            "SendMessageWorker:partnerId"
        private const val SEND_MESSAGE_WORKER_ITEM_ID_REQUEST =
            "SendMessageWorker:itemId"
        private const val SEND_MESSAGE_WORKER_CONVERSATION_SERVER_ID_REQUEST =
            "SendMessageWorker:conversationServerId"
        private const val SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST =
            "SendMessageWorker:conversationId"
        private const val SEND_MESSAGE_WORKER_MESSAGE_LOCAL_ID_REQUEST =
            "SendMessageWorker:messageLocalId"
        private const val SEND_MESSAGE_WORKER_REQUEST =
            "SendMessageWorker:SendMessageRequestModel"

        /**
         * This limit is compared with runAttemptCount, not with the number of failures.
         */
        const val MAX_RETRY_COUNT = 4
        const val NOTIFICATION_ID = 356

        /**
         * Each key written here must match a key read in doWork. The partner id and item id come
         * from the conversation, and a null item id is simply stored as absent.
         */
        fun createData(
            message: NewMessage,
            conversation: Conversation,
            messageLocalId: Long
        ) = workDataOf(
            SEND_MESSAGE_WORKER_REQUEST to Json.encodeToString(
                NewMessage.serializer(),
                message
            ),
            SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST to conversation.partner.id,
            SEND_MESSAGE_WORKER_CONVERSATION_SERVER_ID_REQUEST to conversation.id.serverId,
            SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST to conversation.id.id,
            SEND_MESSAGE_WORKER_MESSAGE_LOCAL_ID_REQUEST to messageLocalId,
            SEND_MESSAGE_WORKER_ITEM_ID_REQUEST to conversation.item.id,
        )
    }
}

/**
 * Plain enqueue is not unique work, so two calls for the same message create two independent jobs.
 */
fun WorkManager.enqueueSendMessageWork(
    message: NewMessage,
    conversation: Conversation,
    messageLocalId: Long
) {
    val data = SendMessageWorker.createData(message, conversation, messageLocalId)
    enqueue(
        OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(data)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
            .build()
    )
}
