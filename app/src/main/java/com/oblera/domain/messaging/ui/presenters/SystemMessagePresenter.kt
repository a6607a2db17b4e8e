/*
 * Renders one system message into a Ui: render() stores the message, then pushes its extracted
 * fields and its formatted send date to the Ui, reports the message to messageSeenPresenterBinder,
 * and links to conversationRequestPublisher. Every field setter also receives the message subtype.
 * The extracted parts of the message and the Ui stay separate, so the Ui only ever gets plain
 * strings and visibility flags.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.actions.extractSystemMessageHeader
import com.oblera.domain.messaging.ui.actions.extractSystemMessageImage
import com.oblera.domain.messaging.ui.actions.extractSystemMessageLinkLabel
import com.oblera.domain.messaging.ui.actions.extractSystemMessageLinkUrl
import com.oblera.domain.messaging.ui.actions.extractSystemMessageSubText
import com.oblera.domain.messaging.ui.actions.extractSystemMessageSubtype
import com.oblera.domain.messaging.ui.actions.extractSystemMessageText
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.isNotEmpty

import io.reactivex.disposables.CompositeDisposable

import unnamed.attachToConversationRequestPublisher

/**
 * System Message Presenter.
 */
class SystemMessagePresenter(
    override val ui: Ui,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<SystemMessagePresenter.Ui> {

    /**
     * Set only by render(); every private helper reads it, so none of them may run before render()
     * has been called.
     */
    private lateinit var message: Message
    /**
     * Starts as null and is then replaced by whatever the publisher callback hands back, so each
     * later render passes the latest request on.
     */
    private var conversationRequest: ConversationRequest? = null

    /**
     * The message is assigned first because the three helpers that follow all read the field;
     * after that, the steps touch separate parts of the Ui and the binder.
     */
    fun render(message: Message) {
        this.message = message
        updateSystemMessageView()
        updateMessageDate()
        notifiesMessagePresented()
        attachToConversationRequestPublisher(conversationRequestPublisher,
            conversationRequest) { conversationRequest = it }
    }

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    /**
     * Headers, sub-texts and links get an explicit visibility flag. A null text or image makes no
     * Ui call at all.
     */
    private fun updateSystemMessageView() {
        val subType = message.extractSystemMessageSubtype()

        ui.setMessageLayoutBackground(subType)

        val header = message.extractSystemMessageHeader()
        // Visibility is derived from isNotEmpty, so an empty header is still passed along but
        // flagged as hidden.
        ui.setMessageHeader(header, header.isNotEmpty(), subType)

        val text = message.extractSystemMessageText()
        text?.let {
            ui.setMessageText(it, subType)
        }

        val subText = message.extractSystemMessageSubText()
        ui.setMessageSubText(subText, subText.isNotEmpty(), subType)

        val image = message.extractSystemMessageImage()
        image?.let {
            ui.setMessageImage(it, subType)
        }

        val linkLabel = message.extractSystemMessageLinkLabel()
        val linkUrl = message.extractSystemMessageLinkUrl()
        // Only the label is shown, and the URL is never passed to the Ui; it only gates
        // visibility. For example, label "Open" with an empty URL gives showLink false.
        val (link, showLink) = linkLabel to (linkUrl.isNotEmpty() && linkLabel.isNotEmpty())
        ui.setMessageLink(link, showLink, subType)
    }

    private fun updateMessageDate() {
        // The send date becomes HTML text for elapsed time, which the Ui receives without further
        // processing.
        val publishedText = elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate)
        ui.setMessageDateText(publishedText)
    }

    /**
     * This is the view contract. Each setter takes the subtype so that the view can style content
     * by it.
     */
    interface Ui : Presenter.Ui {
        fun setMessageLayoutBackground(subtype: String)
        fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String)
        fun setMessageText(text: String, subtype: String)
        fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String)
        fun setMessageImage(image: String, subtype: String)
        fun setMessageLink(link: String?, isVisible: Boolean, subtype: String)
        fun setMessageDateText(publishedText: String)
    }
}
