/*
 * Builds a MessageWithFilePresenter by merging the per-message collaborators handed in by the
 * caller with services pulled from the MessagingUIObjectLocator. The caller's click listener,
 * status printer, binders and previous-message use case are forwarded unchanged. The locator
 * supplies file download, attachment-status validation, deletion, click handling, the conversation
 * request publisher, file manager, URI provider, authority and application context. Each
 * invocation queries the locator again.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers.attachment

import fr.ixvator.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * The UI is cast with as, so passing a MessagePresenter.Ui that does not also implement
 * MessageWithFilePresenter.Ui throws ClassCastException after the locator has been queried and
 * before any presenter exists.
 */
val MessageWithFilePresenterCreator: (
    presenterUi: MessagePresenter.Ui,
    messageClickListener: MessageClickListener,
    messageStatusPrinter: MessageStatusPrinter,
    messagePresenterBinder: MessagePresenterBinder,
    messageSeenPresenterBinder: MessageSeenPresenterBinder,
    getPreviousMessages: GetPreviousMessages,
    objectLocator: MessagingUIObjectLocator
) ->
MessageWithFilePresenter = { ui, clickListener, printer, binder, seenBinder, previousMessages, objectLocator ->

    val downloadFile = objectLocator.provideDownloadFile()
    val validateAttachmentStatus = objectLocator.provideValidateAttachmentStatus()
    val deleteMessage = objectLocator.provideDeleteMessage()
    val messageClickHandler = objectLocator.provideMessageClickHandler()
    val mwfUi = ui as MessageWithFilePresenter.Ui
    MessageWithFilePresenter(
        downloadFile,
        binder,
        seenBinder,
        printer,
        validateAttachmentStatus,
        clickListener,
        deleteMessage,
        messageClickHandler,
        mwfUi,
        objectLocator.provideConversationRequestPublisher(),
        previousMessages,
        objectLocator.provideFileManager(),
        objectLocator.provideUriProvider(),
        objectLocator.provideAuthority(),
        objectLocator.provideApplicationContext()
        )
}
