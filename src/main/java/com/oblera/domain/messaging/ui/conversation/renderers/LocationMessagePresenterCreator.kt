/*
 * Builds a two-step factory: given a location click listener, it returns a function that assembles
 * a MessageWithTextPresenter from a message UI, status printer, binders, the previous-messages use
 * case and the object locator.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageWithTextPresenter
import com.oblera.domain.messaging.usecases.GetPreviousMessages

private const val ZOOM_LEVEL = 16f

/**
 * The MessageClickListener argument is discarded, and the captured locationClickListener is passed
 * to the presenter in its place. The delete use case, status-display flag, click handler, partner
 * lookup and request publisher are fetched from the locator on every invocation, so each new
 * presenter gets whatever the locator provides at that time.
 */
internal val MESSAGE_WITH_LOCATION_PRESENTER_CREATOR:
        (LocationMessageClickListener) -> (MessagePresenter.Ui,
                                           MessageClickListener,
                                           MessageStatusPrinter,
                                           MessagePresenterBinder,
                                           MessageSeenPresenterBinder,
                                           GetPreviousMessages,
                                           MessagingUIObjectLocator) -> MessagePresenter<Message, MessagePresenter.Ui>
    = { locationClickListener ->
    { ui, _, printer, binder,
      seenBinder, previousMessages, objectLocator ->
        MessageWithTextPresenter(printer,
                binder,
                seenBinder,
                locationClickListener,
                objectLocator.provideDeleteMessage(),
                objectLocator.isActiveDisplayMessageStatus(),
                objectLocator.provideMessageClickHandler(),
                objectLocator.provideGetPartnerFromConversationId(),
                ui,
                objectLocator.provideConversationRequestPublisher(),
                previousMessages)
    }
}
