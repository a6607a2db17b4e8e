/*
 * Presents one text message in a conversation. render stores the message, and update then
 * refreshes the partner avatar, shows the status, reports the message as seen and, when the
 * message is flagged, asks for older messages. Clicks go to an optional listener, the binder or
 * the click handler, and trash runs the delete use case. render must run before update or any
 * click, because message is lateinit.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.actions.MessageClickHandler
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.usecases.DeleteMessage
import com.oblera.domain.messaging.usecases.GetPreviousMessages

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch

import timber.log.Timber

class MessageWithTextPresenter(
    private val messageStatusPrinter: MessageStatusPrinter,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messageClickListener: MessageClickListener?,
    private val deleteMessage: DeleteMessage,
    isActiveDisplayMessageStatus: Boolean,
    private val clickHandler: MessageClickHandler,
    private val partnerFromConversationId: GetPartnerFromConversationId,
    override val ui: MessagePresenter.Ui,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val previousMessages: GetPreviousMessages,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : MessagePresenter<Message, MessagePresenter.Ui>() {

    /**
     * Holds the avatar subscription; it is replaced only when it is null or already disposed.
     */
    private var partnerDisposable: Disposable? = null

    init {
        // When status display is off, the status view is removed once at construction, and nothing
        // here restores it.
        if (!isActiveDisplayMessageStatus) {
            ui.removeStatus()
        }
    }

    private lateinit var message: Message

    override fun render(message: Message) {
        this.message = message
        update()
    }

    /**
     * Every call repeats each step, so rendering the same message twice reports it as seen twice.
     */
    override fun update() {
        requestPartnerUpdates()
        messageStatusPrinter.showStatus(message, ui)
        notifiesMessagePresented()
        checkIfNeedToRequestPreviousMessages()
    }

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    private fun checkIfNeedToRequestPreviousMessages() {
        if (message.loadPrevious) {
            val anchorId = message.id
            // Filtering keeps only present requests, so an empty Optional yields no value and no
            // paging starts; a present one launches the previous-messages use case in a coroutine.
            executeUseCase(
                presenter = this,
                useCase = conversationRequestPublisher.conversationRequestSingle().filter { it.isPresent },
                onSuccess = {
                    it.getOrNull()?.let { conversationRequest ->
                        launch {
                            // Uses the id of the message that triggered paging as the anchor,
                            // captured when the check ran rather than when the coroutine runs.
                            previousMessages.execute(anchorId, conversationRequest)
                        }
                    }
                },
                onError = { throwable -> Timber.e(throwable) })
        }
    }

    private fun requestPartnerUpdates() {
        // isDisposed != false is true for true and for null, so a live subscription (isDisposed
        // false) is kept and avoids duplicate avatar updates.
        if (partnerDisposable == null || partnerDisposable?.isDisposed != false) {
            partnerDisposable = executeUseCase(
                presenter = this,
                useCase = partnerFromConversationId.execute(message.conversation),
                onSuccess = {
                    it.getOrNull()?.let { partner ->
                        ui.setAvatarUrl(partner.profilePictureUrl)
                    }
                },
                onError = { Timber.e(it) }
            )
        }
    }

    override fun onContentLongClick() {
        messagePresenterBinder.onContentLongPressed(message)
    }

    override fun onContentClick() {
        when {
            // A listener returning true consumes the click; otherwise failed messages are retried,
            // and all others go to the click handler.
            messageClickListener != null && messageClickListener.onMessageClicked() -> {
                // handled by messageClickListener
            }
            message.isStatusFailed -> messagePresenterBinder.onRetry(message)
            else -> clickHandler.execute(ui, message)
        }
    }

    override fun onTrashClick() {
        // No callbacks are passed, so the delete result is not handled here.
        executeUseCase(this, deleteMessage.execute(message.id))
    }

    override fun onAvatarClick() {
        messagePresenterBinder.avatarClicked()
    }
}
