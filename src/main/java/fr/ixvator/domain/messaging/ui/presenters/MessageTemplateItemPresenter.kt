/*
 * Presenter for one message template item that forwards clicks on a template to the injected
 * action and reports template displays to the tracker. Clicks are throttled using one mutable
 * timestamp of the last accepted click, compared against the injected time provider. Tracking
 * first reads the current conversation request from the publisher's Single and builds the event
 * only when a request is present. Ui adds nothing to the base presenter contract.
 */
package fr.ixvator.domain.messaging.ui.presenters

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.time.TimeProvider
import fr.ixvator.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.tracking.TrackerManager
import fr.ixvator.domain.messaging.tracking.events.ShowMessageTemplateEvent
import com.oblera.domain.messaging.ui.base.Presenter
import fr.ixvator.domain.messaging.ui.base.executeUseCase
import fr.ixvator.domain.messaging.ui.messagetemplate.MessageTemplateAction
import io.reactivex.disposables.CompositeDisposable

class MessageTemplateItemPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val messageTemplateAction: MessageTemplateAction,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager
) : Presenter<MessageTemplateItemPresenter.Ui> {

    /**
     * Zero until the first accepted click, so that click passes whenever the current time is at
     * least the wait value.
     */
    private var lastClickTime = 0L

    fun onMessageTemplateClicked(messageTemplate: MessageTemplate) {
        // Clicks arriving before the wait time has elapsed since the last accepted one are ignored
        if (currentTime.time - lastClickTime >= timeToWaitBeforeEnableClickingInMilliseconds) {
            // Example with a 500 ms wait: after a click accepted at 1000, a click at 1300 is
            // dropped (300 < 500) and one at 1500 passes.
            messageTemplateAction.onMessageTemplateClick(messageTemplate)
            // The time is read again after the action runs, so the wait window starts when the
            // action returns.
            lastClickTime = currentTime.time
        }
    }

    fun trackShowTemplate(messageTemplate: MessageTemplate) {
        executeUseCase(
            SingleExecutor.Parameters(
                conversationRequestPublisher.conversationRequestSingle()
            ) { conversationRequestOpt ->
                conversationRequestOpt.getOrNull()?.let {
                    trackerManager.trackEvent(
                        ShowMessageTemplateEvent(
                            analyzedMessageId = messageTemplate.analyzedMessageId,
                            itemType = it.itemType,
                            itemId = it.itemId,
                            partnerId = it.partnerId,
                            conversationId = it.conversationId,
                            messageTemplateId = messageTemplate.id,
                            messageTemplateText = messageTemplate.text,
                            messageTemplatePosition = messageTemplate.position
                        )
                    )
                }
            }
        )
    }

    interface Ui : Presenter.Ui

}
