/*
 * Builds message presenters by passing a caller-supplied creator the dependencies this factory
 * holds. Each presenter type picks its own constructor but shares one binder, seen binder, status
 * printer and object locator. Only the Ui, the previous-messages use case and, if wanted, the
 * click listener change per call.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import com.oblera.domain.messaging.utils.Mockable

@Mockable
open class MessagePresenterFactory(
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    internal val messageClickListener: MessageClickListener,
    private val messageStatusPrinter: MessageStatusPrinter,
    val objectLocator: MessagingUIObjectLocator
) {

    /**
     * P is whatever creator returns. clickListener defaults to the factory's messageClickListener,
     * so a caller can swap it for one presenter without building a new factory.
     */
    fun <P : MessagePresenter<*, *>> provideMessagePresenter(
        ui: MessagePresenter.Ui,
        creator: (
                MessagePresenter.Ui,
                MessageClickListener,
                MessageStatusPrinter,
                MessagePresenterBinder,
                MessageSeenPresenterBinder,
                GetPreviousMessages,
                MessagingUIObjectLocator
            ) -> P,
        previousMessages: GetPreviousMessages,
        clickListener: MessageClickListener = messageClickListener
    ): P {
        // Arguments go to creator in the same order as its parameter types, so a creator that is a
        // constructor reference must declare its parameters in this order.
        return creator(
            ui,
            clickListener,
            messageStatusPrinter,
            messagePresenterBinder,
            messageSeenPresenterBinder,
            previousMessages,
            objectLocator
        )
    }
}
