package fr.ixvator.domain.messaging.ui.presenters

import android.content.Context
import fr.ixvator.config.entity.ContactRemoteConfigs
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import fr.ixvator.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import fr.ixvator.domain.messaging.tracking.events.SystemMessageClickedEvent
import fr.ixvator.domain.messaging.ui.actions.extractSystemMessageImage
import fr.ixvator.domain.messaging.ui.actions.extractSystemMessageHeader
import fr.ixvator.domain.messaging.ui.actions.extractSystemMessageLinkLabel
import fr.ixvator.domain.messaging.ui.actions.extractSystemMessageLinkUrl
import fr.ixvator.domain.messaging.ui.actions.extractSystemMessageSubText
import fr.ixvator.domain.messaging.ui.actions.extractSystemMessageSubtype
import fr.ixvator.domain.messaging.ui.actions.extractSystemMessageText
import com.oblera.domain.messaging.ui.base.Presenter
import fr.ixvator.domain.messaging.ui.system.SystemMessageClickUi
import fr.ixvator.domain.messaging.ui.utils.attachToConversationRequestPublisher
import fr.ixvator.domain.messaging.ui.utils.MessagingSystemMessageLinkAuthorizerProvider
import fr.ixvator.domain.messaging.ui.utils.MessagingSystemMessageLinkProvider
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import fr.ixvator.domain.messaging.utils.isNotEmpty
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Old presenter for a system message
 */
class OldSystemMessagePresenter(
    override val ui: OldSystemMessagePresenter.Ui,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messagingSystemMessageLinkProvider: MessagingSystemMessageLinkProvider,
    private val messagingSystemMessageLinkAuthorizerProvider: MessagingSystemMessageLinkAuthorizerProvider,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<OldSystemMessagePresenter.Ui> {

    private var conversationRequest: ConversationRequest? = null
    private lateinit var message: Message

    /**
     * Only delegates to the base presenter's terminate.
     */
    override fun terminate() {
        super.terminate()
    }

    /**
     * Render common information from the [message] given in parameter.
     *
     * @param message Given message with value to show
     */
    fun render(message: Message) {
        // Must be assigned before the update calls below, which read the lateinit field; calling
        // onLinkClicked before any render throws because it is still uninitialized.
        this.message = message
        updateSystemMessageView()
        updateMessageDate()
        notifiesMessagePresented()
        // The field is passed in as the current value and overwritten by the callback, so every
        // render re-attaches with whatever request was last received.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    /*
     * Use to pass the message to the presenter layer please look at [MessageSeenPresenterBinder]
     */
    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message = message)
    }

    private fun updateSystemMessageView() {
        // The subtype is read once and given to every setter so all parts of the message are
        // styled the same way.
        val messageSubtype = message.extractSystemMessageSubtype()

        ui.setMessageLayoutBackground(subtype = messageSubtype)
        // Unlike the text and image, the header and sub text are always passed on, with visibility
        // tied to being non-empty, so a null or empty value hides the view.
        message.extractSystemMessageHeader().let { headerMessage ->
            ui.setMessageHeader(
                header = headerMessage,
                isVisible = headerMessage.isNotEmpty(),
                subtype = messageSubtype
            )
        }

        // A null text leaves the previous text in place rather than clearing it, so a reused view
        // can show stale text; the same holds for the image.
        message.extractSystemMessageText()?.let { description ->
            ui.setMessageText(text = description, subtype = messageSubtype)
        }

        message.extractSystemMessageSubText().let { subText ->
            ui.setMessageSubText(
                subText = subText,
                isVisible = subText.isNotEmpty(),
                subtype = messageSubtype
            )
        }

        message.extractSystemMessageImage()?.let { urlImage ->
            ui.setMessageImage(image = urlImage, subtype = messageSubtype)
        }

        message.extractSystemMessageLinkLabel().also { linkLabel ->
            val linkUrl = message.extractSystemMessageLinkUrl()
            // The link is shown only when both URL and label are non-blank; a label without a URL,
            // or the reverse, hides it.
            val isLinkEnable = !(linkUrl.isNullOrBlank() || linkLabel.isNullOrBlank())
            ui.setMessageLink(
                link = linkLabel,
                isVisible = isLinkEnable,
                subtype = messageSubtype
            )
        }
    }

    private fun updateMessageDate() {
        ui.setMessageDateText(
            publishedText = elapsedTimeDisplay.elapsedTimeToHTMLString(
                messageDate = message.sendDate
            )
        )
    }

    /**
     * Tell the view what to display when the user tap on system message link.
     *
     * @param context Context
     * @param systemMessageClickUi processed system click link Ui
     */
    fun onLinkClicked(context: Context, systemMessageClickUi: SystemMessageClickUi) {
        val url = message.extractSystemMessageLinkUrl()
        // With no link URL a click does nothing, neither opening nor tracking.
        if (url != null) {
            // When the remote flag is on, the raw link URL goes straight to the click UI and the
            // authorizer is bypassed; otherwise the link is filtered first.
            if (ContactRemoteConfigs.NativeSystemMessageRouting.asBoolean) {
                systemMessageClickUi.openSystemMessageLink(authorizedUrl = url)
            } else {
                val filteredUrl = messagingSystemMessageLinkAuthorizerProvider.authorizeLink(
                    messageSystemLink = message.extractSystemMessageLinkUrl()
                )

                // A null result from the authorizer means the link is not opened, but the click is
                // still tracked below with the unfiltered URL.
                if (filteredUrl != null) {
                    messagingSystemMessageLinkProvider.onLinkClicked(
                        context = context,
                        filteredUrl = filteredUrl
                    )
                }
            }

            // Tracking runs whichever routing branch was taken, so every click on a message with a
            // link URL reaches trackLinkClicked.
            val messageSubtype = message.extractSystemMessageSubtype()
            trackLinkClicked(
                messageId = message.messageServerId,
                messageLinkSubtype = messageSubtype,
                messageLinkLabel = message.extractSystemMessageLinkLabel(),
                messageLinkUrl = url
            )
        }
    }

    /**
     * Takes the URL from the message rather than the filtered one, so the event records what the
     * message carried.
     */
    private fun trackLinkClicked(
        messageId: String,
        messageLinkSubtype: String,
        messageLinkLabel: String?,
        messageLinkUrl: String
    ) {
        // Copied into a local so the smart cast to non-null holds, since the field can be replaced
        // by the publisher callback registered in render.
        val conversationRequest = conversationRequest
        // No event is sent until the publisher has delivered a conversation request; clicks before
        // that are not tracked.
        if (conversationRequest != null) {
            val conversationId = conversationRequest.conversationId
            val itemId = conversationRequest.itemId
            val itemType = conversationRequest.itemType
            val partnerId = conversationRequest.partnerId
            trackerManager.trackEvent(
                SystemMessageClickedEvent(
                    messageId = messageId,
                    itemType = itemType,
                    itemId = itemId,
                    partnerId = partnerId,
                    conversationId = conversationId,
                    messageLinkSubtype = messageLinkSubtype,
                    messageLinkLabel = messageLinkLabel,
                    messageLinkUrl = messageLinkUrl,
                    messageLinkPosition = 2,
                    messageLinkVersion = 6
                )
            )
        }
    }

    /**
     * Update system ui depending on new message value
     */
    interface Ui : Presenter.Ui {
        /**
         * Set linearLayout background depending on message subtype
         *
         * @param subtype system message subtype
         */
        fun setMessageLayoutBackground(subtype: String)

        /**
         * Update system message header with new value depending on the case
         *
         * @param header New header message
         * @param isVisible Case about display this TextView
         * @param subtype system message subtype
         */
        fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String)

        /**
         * Update system message description with new value
         *
         * @param text New value
         * @param subtype system message subtype
         */
        fun setMessageText(text: String, subtype: String)

        /**
         * Update system message sub text with new value depending on the case
         *
         * @param subText New sub text value
         * @param isVisible Case about display this TextView
         * @param subtype system message subtype
         */
        fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String)

        /**
         * Update system message image depending on [subtype] and the [image] url
         *
         * @param image Url of the image to display
         * @param subtype system message subtype
         */
        fun setMessageImage(image: String, subtype: String)

        /**
         * Update system message link with new value depending on the case
         *
         * @param link New link label
         * @param isVisible Case about display this TextView
         * @param subtype system message subtype
         */
        fun setMessageLink(link: String?, isVisible: Boolean, subtype: String)

        /**
         * Update system message with published date
         *
         * @param publishedText date of the publication text
         */
        fun setMessageDateText(publishedText: String)
    }
}
