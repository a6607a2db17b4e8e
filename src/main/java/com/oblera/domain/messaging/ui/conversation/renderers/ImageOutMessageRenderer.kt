/*
 * Reuses the image message renderer for outgoing messages by inflating the outgoing layout, and
 * adds a reply error view and a trash button. It overrides bindViewListeners so a tap on the trash
 * button reaches the presenter, and the error hooks so the presenter can show or hide the error
 * view. Everything else, including image loading and corner radii, comes from
 * ImageInMessageRenderer.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

class ImageOutMessageRenderer(
        itemView: View,
        contentTypeProvider: ContentTypeProvider,
        glideRequestManager: RequestManager,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        messagePresenterFactory: MessagePresenterFactory,
        previousMessages: GetPreviousMessages)
    : ImageInMessageRenderer(
        itemView, contentTypeProvider, glideRequestManager, messagingImageResourceProvider, messagePresenterFactory,
        previousMessages) {

    /**
     * Both views are looked up in this class's init, which runs after the base init has built the
     * presenter.
     */
    private val errorMessage: View
    private val removeMessage: ImageButton

    /**
     * Same steps as the base secondary constructor, but with the outgoing image layout.
     */
    constructor(
            layoutInflater: LayoutInflater,
            parentView: ViewGroup,
            contentTypeProvider: ContentTypeProvider,
            glideRequestManager: RequestManager,
            messagePresenterFactory: MessagePresenterFactory,
            messagingImageResourceProvider: MessagingImageResourceProvider,
            previousMessages: GetPreviousMessages) : this(
            layoutInflater.inflate(R.layout.mc_conversation_message_with_image_view_out, parentView, false),
            contentTypeProvider, glideRequestManager, messagingImageResourceProvider, messagePresenterFactory,
            previousMessages)

    init {
        errorMessage = itemView.findViewById(R.id.mc_reply_error_view)
        removeMessage = itemView.findViewById(R.id.mc_conversation_remove_message_button)
    }

    /**
     * Runs from the inherited render, so removeMessage is already assigned when the listener is
     * set.
     */
    override fun bindViewListeners() {
        super.bindViewListeners()
        removeMessage.setOnClickListener { messagePresenter.onTrashClick() }
    }

    override fun showErrorView() {
        // The base implementation does nothing; the call keeps this override chained to it.
        super.showErrorView()
        errorMessage.visibility = View.VISIBLE
    }

    override fun hideErrorView() {
        errorMessage.visibility = View.GONE
    }

}
