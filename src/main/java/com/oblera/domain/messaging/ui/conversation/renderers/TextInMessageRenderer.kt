/*
 * Renders a text message bubble and inflates the incoming layout by default. The base class
 * receives the four bubble drawables for incoming, outgoing and same-group positions, while a
 * presenter built from MESSAGE_WITH_TEXT_PRESENTER_CREATOR drives the content. On each render the
 * base rendering runs first, then the content click listener is reattached, then the presenter
 * fills the view through showMessage. Subclasses can override bindViewListeners to change click
 * handling.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Does the basic rendering of the a message with Text
 */
internal open class TextInMessageRenderer(rootView: View,
                                          glideRequestManager: RequestManager,
                                          messagingImageResourceProvider: MessagingImageResourceProvider,
                                          messagePresenterFactory: MessagePresenterFactory,
                                          previousMessages: GetPreviousMessages)
    : AbstractMessageRenderer<Message>(rootView,
        R.drawable.mc_conversation_message_bubble_in,
        R.drawable.mc_conversation_message_bubble_in_same_group,
        R.drawable.mc_conversation_message_bubble_out,
        R.drawable.mc_conversation_message_bubble_out_same_group,
        glideRequestManager,
        messagingImageResourceProvider) {

    /**
     * The presenter is created once per renderer and receives this renderer as its UI, so later
     * renders reuse the same presenter.
     */
    init {
        messagePresenter = messagePresenterFactory.provideMessagePresenter(
                this,
                MESSAGE_WITH_TEXT_PRESENTER_CREATOR,
                previousMessages)
    }

    /**
     * Note the argument order differs from the primary constructor: the factory and image provider
     * swap places when forwarded.
     */
    constructor(layoutInflater: LayoutInflater,
                parentView: ViewGroup,
                glideRequestManager: RequestManager,
                messagePresenterFactory: MessagePresenterFactory,
                messagingImageResourceProvider: MessagingImageResourceProvider,
                previousMessages: GetPreviousMessages) : this(
            layoutInflater.inflate(R.layout.mc_conversation_message_view_in, parentView, false),
            glideRequestManager,
            messagingImageResourceProvider,
            messagePresenterFactory,
            previousMessages)

    /**
     * The base render runs first, then listeners are bound, and only then does the presenter
     * render, so showMessage writes into a view the base class has already prepared.
     */
    override fun render(message: Message, adapterPosition: Int) {
        super.render(message, adapterPosition)
        bindViewListeners()
        messagePresenter.render(message)
    }

    override fun showMessage(text: String) {
        messageContent.text = text
    }

    /**
     * Called on every render; setting a new listener replaces the previous one, so recycled views
     * never stack click handlers.
     */
    protected open fun bindViewListeners() {
        messageContent.setOnClickListener {
            messagePresenter.onContentClick()
        }
    }
}
