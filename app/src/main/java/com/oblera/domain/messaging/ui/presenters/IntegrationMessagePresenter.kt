/*
 * Presents one integration message and handles clicks on its link. render stores the message and
 * pushes header, text, subtext, image and link into the Ui. It then sets the elapsed-time date,
 * reports the message as presented, and attaches to the conversation request publisher, whose
 * callback keeps the latest ConversationRequest. onLinkClicked depends on render having run first
 * and reads the same extract functions. It tracks a click event whose conversation fields stay
 * null until a request arrives, then opens the matching integration when both name and link URL
 * are present.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import fr.ixvator.domain.messaging.tracking.events.IntegrationMessageClickedEvent
import com.oblera.domain.messaging.ui.actions.extractIntegrationMessageHeader
import com.oblera.domain.messaging.ui.actions.extractIntegrationMessageText
import com.oblera.domain.messaging.ui.actions.extractIntegrationMessageSubText
import com.oblera.domain.messaging.ui.actions.extractIntegrationMessageImage
import com.oblera.domain.messaging.ui.actions.extractIntegrationMessageLinkLabel
import com.oblera.domain.messaging.ui.actions.extractIntegrationMessageLinkUrl
import com.oblera.domain.messaging.ui.actions.extractIntegrationMessageIntegrationName
import com.oblera.domain.messaging.ui.actions.prefixIntegrationCallbackUrl
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.filterByName
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull

import io.reactivex.disposables.CompositeDisposable

import unnamed.attachToConversationRequestPublisher

internal class IntegrationMessagePresenter(private val integrationProviderList: IntegrationProviderList,
                                           override val ui: Ui,
                                           val conversationRequestPublisher: ConversationRequestPublisher,
                                           private val trackerManager: TrackerManager,
                                           private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
                                           private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
                                           override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
                                           override val compositeDisposable: CompositeDisposable = CompositeDisposable()) : Presenter<IntegrationMessagePresenter.Ui> {


    /**
     * The two setters that take a nullable value also take a visibility flag, so the view can hide
     * the subtext or link row instead of only receiving null.
     */
    interface Ui : Presenter.Ui {
        fun setMessageDateText(publishedText: String)
        fun setMessageImage(image: String)
        fun setMessageHeader(header: String)
        fun setMessageText(text: String)
        fun setMessageSubText(subText: String?, isVisible: Boolean)
        fun setMessageLink(link: String?, isVisible: Boolean)
    }

    /**
     * Set only by render; calling onLinkClicked before any render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: Message
    /**
     * Null until the publisher callback delivers a request, so the conversation, partner and item
     * fields tracked on a click are null before then; the current value is handed back to the
     * publisher on every render.
     */
    private var conversationRequest: ConversationRequest? = null

    override fun terminate() {
        super.terminate()
    }

    fun render(message: Message) {
        // Must be assigned first, because every following step and any later link click read this
        // field.
        this.message = message
        updateIntegrationView()
        updateMessageDate()
        notifiesMessagePresented()

        // The callback replaces the stored request, so a later click reports the most recent
        // conversation request.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    private fun updateIntegrationView() {
        // Header, text and image are set only when their extract returns non-null; otherwise the
        // Ui keeps whatever it last showed for that field.
        message.extractIntegrationMessageHeader()?.let(ui::setMessageHeader)
        message.extractIntegrationMessageText()?.let(ui::setMessageText)
        val subText = message.extractIntegrationMessageSubText()
        // The subtext is always forwarded, even when absent, and isNotEmpty decides whether its
        // row is visible.
        ui.setMessageSubText(subText, subText.isNotEmpty())
        message.extractIntegrationMessageImage()?.let { ui.setMessageImage(it) }
        val linkLabel = message.extractIntegrationMessageLinkLabel()
        // The link is visible only when both URL and label pass isNotEmpty; for example, a label
        // with an empty URL is passed to the Ui but flagged hidden, so no link appears that leads
        // nowhere.
        ui.setMessageLink(linkLabel, message.extractIntegrationMessageLinkUrl().isNotEmpty() && linkLabel.isNotEmpty())
    }

    private fun updateMessageDate() {
        // The text is computed once per render from sendDate, so it does not advance until render
        // runs again.
        ui.setMessageDateText(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))
    }

    /**
     * The event is tracked on every click before the null check, so clicks are recorded even when
     * no integration opens.
     */
    fun onLinkClicked(integrationClickUi: IntegrationClickUi) {
        val integrationName = message.extractIntegrationMessageIntegrationName()
        val linkLabel = message.extractIntegrationMessageLinkLabel()
        val linkUrl = message.extractIntegrationMessageLinkUrl()
        val conversationId = conversationRequest?.conversationId
        val partnerId = conversationRequest?.partnerId
        val itemId = conversationRequest?.itemId
        val itemType = conversationRequest?.itemType
        val messageServerId = message.messageServerId
        trackerManager.trackEvent(IntegrationMessageClickedEvent(integrationName,
                linkUrl,
                linkLabel,
                conversationId,
                partnerId,
                itemId,
                itemType,
                messageServerId))

        // The !! operators below rely on this check; both values are local vals, so they cannot
        // change before the lambda runs. The provider list is fetched on each click, and if
        // filterByName finds no provider the click yields only the tracking event.
        if (integrationName.isNotNull() && linkUrl.isNotNull()) {
            executeUseCase(integrationProviderList.execute(), { items ->
                items.filterByName(integrationName!!)?.let { item ->
                    integrationClickUi.showIntegrationFragment(item, integrationName, linkUrl!!, integrationName.prefixIntegrationCallbackUrl())
                }
            })
        }
    }

}
