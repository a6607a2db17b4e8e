/*
 * Outgoing variant of the file message renderer. It inflates the outgoing file layout without
 * attaching it to the parent, and adds an error view and a remove button on top of the inherited
 * file behaviour. The error view follows showErrorView and hideErrorView, and tapping the remove
 * button calls the presenter's onTrashClick.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

class FileOutMessageRenderer(layoutInflater: LayoutInflater, parent: ViewGroup,
                             contentTypeProvider: ContentTypeProvider, glideRequestManager: RequestManager, messagingImageResourceProvider: MessagingImageResourceProvider, drawableProviderWrapper: DrawableProviderWrapper,
                             messagePresenterFactory: MessagePresenterFactory,
                             getPreviousMessages: GetPreviousMessages) : FileInMessageRenderer(layoutInflater.inflate(R.layout.mc_conversation_message_with_file_view_out, parent, false), contentTypeProvider, glideRequestManager, messagingImageResourceProvider, drawableProviderWrapper, messagePresenterFactory, getPreviousMessages) {

    private val errorMessage: View
    private val removeMessage: View

    override fun bindViewListeners() {
        super.bindViewListeners()
        // The presenter is read and cast to MessagePresenter on each click, so the handler uses
        // whatever presenter is attached at that moment.
        removeMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (messagePresenter as MessagePresenter).onTrashClick()
            }
        })
    }

    /**
     * Super runs first, then the outgoing error view is shown; hideErrorView mirrors this order
     * when hiding it.
     */
    override fun showErrorView() {
        super.showErrorView()
        errorMessage.visibility = View.VISIBLE
    }

    override fun hideErrorView() {
        super.hideErrorView()
        errorMessage.visibility = View.GONE
    }

    /**
     * Looked up in itemView, which is the view inflated in the superclass constructor call above.
     */
    init {
        errorMessage = itemView.findViewById(R.id.mc_reply_error_view)
        removeMessage = itemView.findViewById(R.id.mc_conversation_remove_message_button)
    }
}
