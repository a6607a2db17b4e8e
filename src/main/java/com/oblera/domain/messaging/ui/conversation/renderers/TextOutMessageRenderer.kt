/*
 * Renders an outgoing text message row by reusing TextInMessageRenderer and filling in its hooks.
 * The secondary constructor inflates mc_conversation_message_view_out without attaching it to the
 * parent. On top of the inherited click handling, a remove button is wired to the presenter's
 * trash action. The error view shows while a message is sending and hides in every other state.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

class TextOutMessageRenderer(itemView: View,
                             glideRequestManager: RequestManager,
                             messagingImageResourceProvider: MessagingImageResourceProvider,
                             messagePresenterFactory: MessagePresenterFactory,
                             previousMessages: GetPreviousMessages)
    : TextInMessageRenderer(itemView, glideRequestManager, messagingImageResourceProvider, messagePresenterFactory, previousMessages) {

    /**
     * The parameter order differs from the primary constructor, with the factory before the
     * provider. The arguments are reordered when delegating.
     */
    constructor(layoutInflater: LayoutInflater, parentView: ViewGroup, 
                glideRequestManager: RequestManager, messagePresenterFactory: MessagePresenterFactory,
                messagingImageResourceProvider: MessagingImageResourceProvider,
                previousMessages: GetPreviousMessages) : this(
            layoutInflater.inflate(R.layout.mc_conversation_message_view_out, parentView, false), 
            glideRequestManager, messagingImageResourceProvider, messagePresenterFactory, previousMessages)

    /**
     * Looked up after the superclass has initialised. These are null only if the out layout lacks
     * the ids, which would fail on first use.
     */
    private val errorMessage = itemView.findViewById<View>(R.id.mc_reply_error_view)
    private val removeMessage = itemView.findViewById<ImageButton>(R.id.mc_conversation_remove_message_button)

    /**
     * renderItem calls this after binding the presenter, so a trash click targets the current
     * presenter.
     */
    override fun bindViewListeners() {
        super.bindViewListeners()
        removeMessage.setOnClickListener {
            messagePresenter.onTrashClick()
        }
    }

    /**
     * Called by showSending in the base class.
     */
    override fun showErrorView() {
        super.showErrorView()
        errorMessage.visibility = View.VISIBLE
    }

    /**
     * Does not call super, because the base implementation is empty.
     */
    override fun hideErrorView() {
        errorMessage.visibility = View.GONE
    }
}
