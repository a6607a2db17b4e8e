/*
 * Drives a direct-reply screen for one conversation. It collects the conversation's messages from
 * saved state, from the notification data source and from live notifications into the shared
 * notificationMessages set. It sends replies through SendMessage and tracks each send attempt as a
 * SendMessageEvent. The notification field starts as the message the screen was opened with and is
 * replaced by each later sent or incoming message, so its conversationId, messageId and adSubject
 * are what later tracking, cancelling and matching use. initialize must run before messages are
 * shown, and terminate unregisters the presenter from the handler pool and clears its
 * subscriptions.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.os.Bundle

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.ui.actions.CancelNotification
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.clearPendingSubscriptions
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage

import io.reactivex.disposables.CompositeDisposable

class DirectReplyPresenter(
    private val sendMessage: SendMessage,
    private val notificationDataSource: NotificationDataSource,
    private val registerToNotificationHandlerPool: RegisterToNotificationHandlerPool,
    private val notificationMessages: MutableSet<NotificationMessage>,
    private val cancelNotification: CancelNotification,
    private val context: Context,
    private val markMessageAsRead: MarkMessageAsRead,
    private val trackerManager: TrackerManager,
    override val executionContext: ExecutionContext,
    override val compositeDisposable: CompositeDisposable,
    override val ui: DirectReplyPresenter.Ui,
    var notification: NotificationMessage
) :
    NotificationHandler, Presenter<DirectReplyPresenter.Ui> {

    interface Ui : Presenter.Ui {
        fun addNotification(notificationMessage: NotificationMessage)
        fun addNotification(notificationMessageCollection: MutableList<NotificationMessage>)
        fun hideAttachmentOptions()
        fun updateAdTitle(adTitle: String?)
        fun showErrorSendingMessage()
    }

    fun sendMessage(messageText: String) {

        val conversationId = notification.conversationId

        // Without a conversation id nothing happens: the attempt is not tracked, nothing is sent,
        // and no error is shown.
        if (conversationId != null) {

            // Status 5 is recorded before the send starts, with the current notification's message
            // id. Later results are recorded as status 6 on success or 7 on failure.
            trackSendingMessage(
                messageText,
                5,
                notification.messageId,
                conversationId,
                notification.adSubject
            )
            val sendMessageSingle = sendMessage.execute(
                messageText,
                null,
                conversationId
            )
            val onMessageSentConsumer = onMessageSentConsumer(conversationId, messageText)
            val sendMessageOnErrorConsumer = sendMessageOnErrorConsumer(messageText)
            executeUseCase(SingleExecutor.Parameters(sendMessageSingle, sendMessageOnErrorConsumer, onMessageSentConsumer))
        }
    }

    /**
     * Only a present result that has a server id updates the screen. An empty Optional or a null
     * messageServerId is ignored silently, with no tracking and no error.
     */
    private fun onMessageSentConsumer(
        conversationId: String,
        messageText: String
    ): ((Optional<MessageModel>) -> Unit) = { sentMessage ->
        sentMessage.orNull?.messageServerId?.let {
            trackSendingMessage(
                messageText,
                6,
                it,
                conversationId,
                null
            )
            val notificationSentMessage = createNotificationMessage(messageText)
            addMessageAndUpdateUi(notificationSentMessage)
            // The sent copy becomes the current notification, so a later failure is tracked
            // against this message's id.
            notification = notificationSentMessage
        }
    }

    private fun sendMessageOnErrorConsumer(messageText: String): (Throwable) -> Unit = {
        sendMessageOnError(messageText)
    }

    private fun sendMessageOnError(messageText: String) {
        ui.showErrorSendingMessage()
        // The failure is tracked with the current notification's ids, which belong to the last
        // message shown, not to the text that failed.
        trackSendingMessage(
            messageText,
            7,
            notification.messageId,
            notification.conversationId,
            notification.adSubject
        )
    }

    private fun trackSendingMessage(
        messageText: String,
        status: Int,
        messageId: String?,
        conversationId: String?,
        subject: String?
    ) {
        val sendEvent = SendMessageEvent(
            messageId,
            messageText,
            false,
            conversationId = conversationId,
            subject = subject,
            from = 2,
            status = status
        )
        trackerManager.trackEvent(sendEvent)
    }

    /**
     * Because this is a data-class copy, the reply keeps the conversation id, subject and other
     * fields of the current notification, and only its text and direction (set to 1) change.
     */
    private fun createNotificationMessage(messageText: String): NotificationMessage =
        notification.copy(text = messageText, direction = 1)

    /**
     * Order matters here: saved and data-source messages must be in the set before updateMessages
     * sorts and sends them to the UI in a single call.
     */
    override fun initialize(savedState: Bundle?) {
        updateAdTitle()
        ui.hideAttachmentOptions()
        registerToNotificationHandlerPool.register(this)
        loadFromSavedState(savedState)
        fetchFromDataSourceAndMarkMessagesAsRead()
        doCancelNotification()
        updateMessages()
    }

    override fun update() {
        trackViewEvent()
    }

    private fun trackViewEvent() {
        trackerManager.trackEvent(
            ViewPresentedEvent.builder()
                .conversationId(notification.conversationId)
                .subject(notification.adSubject)
                .from(2)
                .build()
        )
    }

    private fun loadFromSavedState(savedState: Bundle?) {
        // If save stored nothing because the set was empty, the key is absent and nothing is
        // restored.
        savedState?.getParcelableArrayList<NotificationMessage>(SAVED_STATE_KEY)?.let {
            notificationMessages.addAll(it)
        }
    }

    private fun fetchFromDataSourceAndMarkMessagesAsRead() {
        // Every message found for the conversation is also marked as read, each as its own use
        // case. A null lookup result is skipped.
        notificationDataSource[notification.conversationId]?.forEach {
            notificationMessages.add(it)
            markMessageAsReadFromNotification(it)
        }
    }

    private fun doCancelNotification() {
        cancelNotification.execute(notification.conversationId, context)
    }

    override fun terminate() {
        clearPendingSubscriptions()
        registerToNotificationHandlerPool.unregister(this)
    }

    private fun updateAdTitle() {
        ui.updateAdTitle(notification.adSubject)
    }

    private fun updateMessages() {
        ui.addNotification(
            notificationMessages.sortedBy { it.creationTime }.toMutableList()
        )
    }

    override fun notify(notification: MessagingNotification?): Boolean {
        // Only notifications whose conversation id equals that of the current notification are
        // taken. The Boolean result reports whether this presenter handled the notification.
        val isNotifficationForThisPresenter = notification?.conversationId == this.notification.conversationId
        if (isNotifficationForThisPresenter) {
            val notificationMessage = NotificationMessage(notification)
            addMessageAndUpdateUi(notificationMessage)
            markMessageAsReadFromNotification(notificationMessage)
            // The newest incoming message becomes the reference for later sends, tracking and
            // matching.
            this.notification = notificationMessage
        }
        return isNotifficationForThisPresenter
    }

    private fun markMessageAsReadFromNotification(notificationMessage: NotificationMessage) {
        executeUseCase(
            markMessageAsRead.execute(
                notificationMessage.conversationId, notificationMessage.messageId
            )
        )
    }

    private fun addMessageAndUpdateUi(notificationMessage: NotificationMessage) {
        // Because notificationMessages is a set, an equal message is stored only once, but the UI
        // still receives it again.
        notificationMessages.add(notificationMessage)
        ui.addNotification(notificationMessage)
    }

    override fun save(outState: Bundle) {
        // An empty set writes no key, which loadFromSavedState treats as nothing to restore.
        if (notificationMessages.isNotEmpty()) {
            outState.putParcelableArrayList(SAVED_STATE_KEY, ArrayList(notificationMessages))
        }
    }

    private companion object {
        const val SAVED_STATE_KEY = "com.oblera.domain.messaging.getUi.utils.direct_reply_presenter_list"
    }
}
