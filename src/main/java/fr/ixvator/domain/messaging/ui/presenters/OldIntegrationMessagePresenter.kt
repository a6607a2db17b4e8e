/*
 * Shows one integration message in a chat view and opens the matching integration when its link is
 * tapped. render stores the message, pushes its header, text, subtext, image, link and date to Ui,
 * and reports the message as presented. It then hooks into the conversation request publisher so
 * the latest ConversationRequest is kept in a field. onLinkClicked reads that stored request to
 * fill a tracking event, then looks up the provider list and asks the click UI to show the
 * integration. render must run before onLinkClicked, because message is lateinit.
 */
package fr.ixvator.domain.messaging.ui.presenters

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import fr.ixvator.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import fr.ixvator.domain.messaging.tracking.events.IntegrationMessageClickedEvent
import fr.ixvator.domain.messaging.ui.actions.extractIntegrationMessageHeader
import fr.ixvator.domain.messaging.ui.actions.extractIntegrationMessageImage
import fr.ixvator.domain.messaging.ui.actions.extractIntegrationMessageIntegrationName
import fr.ixvator.domain.messaging.ui.actions.extractIntegrationMessageLinkLabel
import fr.ixvator.domain.messaging.ui.actions.extractIntegrationMessageLinkUrl
import fr.ixvator.domain.messaging.ui.actions.extractIntegrationMessageSubText
import fr.ixvator.domain.messaging.ui.actions.extractIntegrationMessageText
import com.oblera.domain.messaging.ui.base.Presenter
import fr.ixvator.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import fr.ixvator.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import fr.ixvator.domain.messaging.utils.isNotEmpty
import fr.ixvator.domain.messaging.utils.filterByName
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

public class OldIntegrationMessagePresenter(
    private val integrationProviderList: IntegrationProviderList,
    override val ui: Ui,
    public val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    override val executionContext: ExecutionContext =
        ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable =
        CompositeDisposable(),
) : Presenter<OldIntegrationMessagePresenter.Ui> {
    /**
     * Set only by render; reading it in onLinkClicked before any render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: Message
    /**
     * Holds the provider lookup started by the last click, so a new click disposes the previous
     * one before starting its own.
     */
    private var clickDisposable: Disposable? = null
    /**
     * Filled by the callback given to the publisher in render; while it is still null, the tracked
     * click event carries null conversation, partner and item fields.
     */
    private var conversationRequest: ConversationRequest? = null

    /**
     * Calling again with another message replaces the stored message and redraws every Ui field
     * from it.
     */
    public fun render(message: Message) {
        this.message = message
        updateIntegrationView()
        updateMessageDate()
        notifiesMessagePresented()
        attachToConversationRequestPublisher(
            conversationRequestPublisher,
            conversationRequest
        ) { conversationRequest = it }
    }

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    private fun updateIntegrationView() {
        // Header, text and image are set only when extracted as non-null; a null leaves whatever
        // the Ui already shows.
        message.extractIntegrationMessageHeader()?.let {
            ui.setMessageHeader(it)
        }
        message.extractIntegrationMessageText()?.let {
            ui.setMessageText(it)
        }
        // Subtext is always passed, and its visibility comes from isNotEmpty on the same value, so
        // an empty subtext hides the field.
        message.extractIntegrationMessageSubText().let { subText ->
            ui.setMessageSubText(
                subText,
                subText.isNotEmpty()
            )
        }
        message.extractIntegrationMessageImage()?.let {
            ui.setMessageImage(it)
        }

        // The link shows only when both the URL and the label are non-empty; a label with an empty
        // URL stays hidden.
        message.extractIntegrationMessageLinkLabel().let { linkLabel ->
            ui.setMessageLink(
                linkLabel,
                message.extractIntegrationMessageLinkUrl().isNotEmpty() &&
                    linkLabel.isNotEmpty()
            )
        }
    }

    private fun updateMessageDate() {
        ui.setMessageDateText(
            elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate)
        )
    }

    public fun onLinkClicked(integrationClickUi: IntegrationClickUi) {
        val integrationName = message.extractIntegrationMessageIntegrationName()
        val linkLabel = message.extractIntegrationMessageLinkLabel()
        val linkUrl = message.extractIntegrationMessageLinkUrl()

        // Tracking comes before the null checks, so a click is recorded even when no integration
        // can be opened.
        trackerManager.trackEvent(
            IntegrationMessageClickedEvent(
                integrationName,
                linkUrl,
                linkLabel,
                conversationRequest?.conversationId,
                conversationRequest?.partnerId,
                conversationRequest?.itemId,
                conversationRequest?.itemType,
                message.messageServerId
            )
        )

        // Without an integration name or URL there is nothing to look up or open.
        if (integrationName == null || linkUrl == null) return
        clickDisposable?.dispose()
        // singleElement keeps only the first emission of the provider list; if filterByName finds
        // no provider with that name, nothing is shown.
        clickDisposable = executeUseCase(integrationProviderList.execute().singleElement()) { providers ->
            providers.filterByName(integrationName)?.let { integrationProvider ->
                integrationClickUi.showIntegrationFragment(
                    integrationProvider,
                    integrationName,
                    linkUrl,
                    integrationName.prefixIntegrationCallbackUrl()
                )
            }
        }
    }

    public interface Ui : Presenter.Ui {
        public fun setMessageHeader(header: String)
        public fun setMessageText(text: String)
        /**
         * Subtext and link setters get the possibly null value together with a visibility flag
         * already worked out by the presenter.
         */
        public fun setMessageSubText(subText: String?, isVisible: Boolean)
        public fun setMessageImage(image: String)
        public fun setMessageLink(link: String?, isVisible: Boolean)
        public fun setMessageDateText(publishedText: String)
    }
}
