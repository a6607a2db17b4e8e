/*
 * Sends a batch of prepared messages through SendMessage, one RxJava Single per request, and runs
 * each on a shared SingleExecutor. Each request gets a tracking event that is recorded before
 * sending and recorded again, with a different event type, on success or on final failure. A
 * failure marks the message as failed in the database and shows a failure notification. The
 * executor's completion callback reports back to MessagingService, which asks this object
 * hasFinished and later calls onFinished to clear the executor.
 */
package com.oblera.domain.messaging.ui.service

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.base.Optional

import io.reactivex.Scheduler
import io.reactivex.Single

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

@Mockable
open class SendMessageRequest(private val messagingService: MessagingService,
                              private val singleExecutor: SingleExecutor,
                              internal val trackerManager: TrackerManager,
                              private val sendMessage: SendMessage,
                              private val updateMessageDAO: UpdateMessageDAO,
                              private val messagingNotificationCreator: () -> MessagingNotificationCreator) : MessagingServiceExecuter {

    /**
     * Pulls the dependencies from MessagingUI.objectLocator; the notification creator stays behind
     * a lambda, so it is only looked up when a message fails.
     */
    constructor(messagingService: MessagingService) : this(messagingService,
        SingleExecutor.createIO(),
        MessagingUI.objectLocator.provideTrackerManager(),
        MessagingUI.objectLocator.provideSendMessage(),
        MessagingUI.objectLocator.provideUpdateMessageDAO(),
        { MessagingUI.objectLocator.provideNotificationCreator(messagingService) })

    override fun generateTrackEvent(message: MessageModel, request: ConversationRequest, from: Int,
                                    subject: String?, extraTrackingData: String?): SendMessageEvent =
            super.generateTrackEvent(message, request, from, subject, extraTrackingData)

    /**
     * Delegates to the executor, so this reports the state of every Single submitted through
     * execute.
     */
    override fun hasFinished(): Boolean = singleExecutor.hasFinished()

    /**
     * Each element is tracked and submitted on its own, so a failure in one request does not stop
     * the others; returns this so the caller can keep the instance.
     */
    fun execute(list: List<MessagingService.SendMessageRequestModel>,
                retryScheduler: Scheduler,
                delayScheduler: Scheduler,
                messagePreviewFailed: String?): SendMessageRequest {
        list.forEach { executeRequest ->

            val sendMessageEvent: SendMessageEvent = generateTrackEvent(executeRequest.message,
                    executeRequest.request,
                    executeRequest.from,
                    executeRequest.subject,
                    executeRequest.extraTrackingData)
            trackerManager.trackEvent(sendMessageEvent)

            // Only UnknownHostException is retried, every 5 seconds for up to 10 minutes;
            // once retrying stops the message is marked as failed.
            val single: Single<Optional<MessageModel>> =
                    sendMessage.executeAfterDatabase(executeRequest.message, executeRequest.request, executeRequest.subject)
                            .retryWhen { it.map { throwable ->
                                if (throwable is UnknownHostException) {
                                    // Emitting the throwable from the handler makes retryWhen
                                    // resubscribe to executeAfterDatabase, which runs the send
                                    // again.
                                    return@map throwable
                                } else {
                                    // Throwing inside map errors the handler stream, which ends
                                    // the retries and triggers the doOnError below.
                                    throw throwable
                                }
                            }
                                    .take(10, TimeUnit.MINUTES, retryScheduler)
                                    .delay(5, TimeUnit.SECONDS, delayScheduler)
                                    .doOnError { markMessageAsFailed(executeRequest, messagePreviewFailed, sendMessageEvent) }
                                    .doOnComplete { markMessageAsFailed(executeRequest, messagePreviewFailed, sendMessageEvent) }
                            }

            // The first lambda runs on success; the second runs as the executor's completion
            // callback and reports to MessagingService.
            singleExecutor.execute(
                    SingleExecutor.paramBuilder<Optional<MessageModel>>(single, { message ->
                        trackerManager.trackEvent(sendMessageEvent.run {
                            // The server id becomes the conversationId; if the Optional is empty,
                            // it is null.
                            copy(conversationId = message.orNull?.messageServerId,
                                    eventType = 6
                            )
                        })
                    }),
                    { checkIfExecuterListHaveFinished() })
        }
        return this
    }

    /**
     * Runs from inside the retry handler stream, once the send has stopped retrying.
     */
    internal fun markMessageAsFailed(request: MessagingService.SendMessageRequestModel, messagePreviewFailed: String?, sendMessageEvent: SendMessageEvent) {
        updateMessageDAO.markFailed(request.message, messagePreviewFailed)
        // The creator lambda is invoked on every failure; the notification is shown as failed and
        // not silent.
        messagingNotificationCreator().also { it.createAndShowNotification(NotificationMessage(conversationId = request.request.conversationId,
            isFailed = true,
            isSilent = false)) }
        // Reuses the original event so the failure is tracked with the same request data as the
        // initial send.
        trackerManager.trackEvent(sendMessageEvent.run {
            copy(eventType = 7)
        })
    }

    private fun checkIfExecuterListHaveFinished() {
        messagingService.checkIfExecuterListHaveFinished()
    }

    /**
     * Clears the executor, so hasFinished then depends only on Singles submitted afterwards.
     */
    override fun onFinished() = singleExecutor.clear()
}
