/*
 * Renders a conversation message that carries a file attachment in a list row and serves as the Ui
 * of the presenter it creates for that message. render stores the message, lets the base class
 * render it and sets the document title from the attachment's extension. It then wires the click
 * listeners and hands the message to the presenter. The presenter answers through the show and
 * hide callbacks, which switch between the progress wheel, the file icon, the error indicator and
 * the tap label. decorateView picks one of four lazily loaded backgrounds for the file icon from
 * the message's grouping and direction.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

import unnamed.context

open class FileInMessageRenderer(itemView: View, private val contentTypeProvider: ContentTypeProvider,
                            glideRequestManager: RequestManager,
                            messagingImageResourceProvider: MessagingImageResourceProvider,
                            drawableProviderWrapper: DrawableProviderWrapper,
                            messagePresenterFactory: MessagePresenterFactory,
                            previousMessages: GetPreviousMessages) :
        AbstractMessageRenderer<MessageWithAttachment>(itemView,
                R.drawable.mc_conversation_message_bubble_in_with_file,
                R.drawable.mc_conversation_message_bubble_in_with_file_same_group,
                R.drawable.mc_conversation_message_bubble_out_with_file,
                R.drawable.mc_conversation_message_bubble_out_with_file_same_group,
                glideRequestManager, messagingImageResourceProvider,
                drawableProviderWrapper), MessageWithFilePresenter.Ui {

    /**
     * Inflates the file-message layout without attaching it to the parent, then reorders the
     * arguments to match the primary constructor's parameter order.
     */
    constructor(layoutInflater: LayoutInflater, parent: ViewGroup,
                contentTypeProvider: ContentTypeProvider,
                glideRequestManager: RequestManager,
                messagePresenterFactory: MessagePresenterFactory,
                messagingImageResourceProvider: MessagingImageResourceProvider,
                drawableProviderWrapper: DrawableProviderWrapper,
                previousMessages: GetPreviousMessages): this(
            layoutInflater.inflate(R.layout.mc_conversation_message_with_file_view_in,
                    parent, false), contentTypeProvider, glideRequestManager, messagingImageResourceProvider,
            drawableProviderWrapper, messagePresenterFactory, previousMessages)

    /**
     * Set at the start of each render so that displayFile can read the message's direction; before
     * the first render it is null, and displayFile then takes the outgoing icon.
     */
    private var message: MessageWithAttachment? = null

    init {
        // The factory receives this renderer as the Ui, so the presenter's callbacks land in the
        // show and hide overrides below.
        messagePresenter = messagePresenterFactory.provideMessagePresenter(this, MESSAGE_WITH_FILE_PRESENTER_CREATOR, previousMessages)

    }

    /**
     * Each of the four backgrounds is loaded at most once per renderer, and only when decorateView
     * first needs that grouping and direction.
     */
    private val attachmentIn: Drawable by lazy {
        drawableProviderWrapper.getDrawable(context, R.drawable.mc_message_in_file_background)
    }
    private val sameGroupAttachmentIn: Drawable by lazy {
        drawableProviderWrapper.getDrawable(context, R.drawable.mc_message_in_file_background_same_group)
    }
    private val attachmentOut: Drawable by lazy {
        drawableProviderWrapper.getDrawable(context, R.drawable.mc_message_out_file_background)
    }
    private val sameGroupAttachmentOut: Drawable by lazy {
        drawableProviderWrapper.getDrawable(context, R.drawable.mc_message_out_file_background_same_group)
    }
    private val documentType: TextView = itemView.findViewById(R.id.mc_message_document_title)
    private val tapToDownload: TextView = itemView.findViewById(R.id.mc_message_document_tap_to_open)

    private val fileView: ImageView = itemView.findViewById(R.id.mc_message_file)
    private val progress: View = itemView.findViewById(R.id.mc_progress_wheel)
    private val downloadingError: View = itemView.findViewById(R.id.mc_attachment_downloading_error)
    private val messageContainer: View = itemView.findViewById(R.id.mc_message_container)

    /**
     * The message is stored before anything else, so that callbacks made by the base render or the
     * presenter see the current message.
     */
    override fun render(message: MessageWithAttachment, adapterPosition: Int) {
        this.message = message
        super.render(message, adapterPosition)
        documentType.text = String.format(context.getString(R.string.mc_message_file_text),
                contentTypeProvider.getExtensionFromMimeType(message.attachment?.contentType))
        // Listeners are set again on every render, so a recycled row routes its taps through this
        // renderer's presenter.
        messageContainer.setOnClickListener { messagePresenter.onAttachmentClick() }
        bindViewListeners()
        messagePresenter.render(message)
    }

    /**
     * Open so that subclasses can change how taps on the text are wired; by default they go to
     * onContentClick.
     */
    protected open fun bindViewListeners() {
        messageContent.setOnClickListener { messagePresenter.onContentClick() }
    }

    override fun showMessage(text: String) {
        messageContent.text = text
        // An empty caption hides the text view entirely; for example, "" gives GONE and "a" gives
        // VISIBLE.
        messageContent.visibility = if (text.length == 0) View.GONE else View.VISIBLE
    }

    override fun showSendingSpinner() {
        //No need for in renderer
    }

    override fun showTextRequestMessage() {
        //No need for in renderer
    }

    /**
     * Shows the file icon and changes the label from the download prompt to the open prompt.
     */
    override fun showContent(attachment: AttachmentTypeWrapper) {
        displayFile()
        tapToDownload.setText(R.string.mc_message_tap_to_open)
    }

    private fun displayFile() {
        progress.visibility = View.GONE
        fileView.visibility = View.VISIBLE

        // Comparing with true treats a null message the same as an outgoing one.
        if (message?.isDirectionIn == true) {
            fileView.setImageResource(uiOptions.attachmentIn)
        } else {
            fileView.setImageResource(uiOptions.attachmentOut)
        }
    }

    /**
     * Keeps the base class's error handling and also shows this renderer's downloading-error
     * indicator.
     */
    override fun showErrorView() {
        super.showErrorView()
        downloadingError.visibility = View.VISIBLE
    }

    override fun hideErrorView() {
        downloadingError.visibility = View.GONE
    }

    override fun showErrorLoadingFile() {
        progress.visibility = View.GONE
        fileView.visibility = View.VISIBLE
        // The failure state reuses the file icon slot for the userBlockedImage resource, with the
        // progress wheel hidden.
        fileView.setImageResource(uiOptions.userBlockedImage)
        downloadingError.visibility = View.VISIBLE
    }

    /**
     * The spinner replaces the icon, and any earlier error indicator is cleared while the download
     * runs.
     */
    override fun showDownloadingSpinner() {
        progress.visibility = View.VISIBLE
        fileView.visibility = View.GONE
        downloadingError.visibility = View.GONE
    }

    override fun showTapToDownloadImage() {
        progress.visibility = View.GONE
        fileView.visibility = View.VISIBLE
        // Does not touch the error indicator, so an error shown earlier stays visible.
        tapToDownload.setText(R.string.mc_message_file_tap_to_download)
    }

    override fun decorateView(isSameGroup: Boolean, displayMessage: MessageWithAttachment, isSameTimeline: Boolean, showAvatar: Boolean, isLastMessage: Boolean) {

        super.decorateView(isSameGroup, displayMessage, isSameTimeline, showAvatar, isLastMessage)
        // Grouping and direction choose the background; for example, isSameGroup true with an
        // incoming message gives sameGroupAttachmentIn. If neither direction flag is true, the
        // result is null and the icon's background is left unchanged.
        val background: Drawable? = if (isSameGroup && displayMessage.isDirectionIn) {
            sameGroupAttachmentIn
        } else if (isSameGroup && displayMessage.isDirectionOut) {
            sameGroupAttachmentOut
        } else if (!isSameGroup && displayMessage.isDirectionIn) {
            attachmentIn
        } else if (!isSameGroup && displayMessage.isDirectionOut) {
            attachmentOut
        } else null
        background?.let {
            // View.background maps to setBackground, which needs API 16; older devices fall back
            // to setBackgroundDrawable.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                fileView.background = it
            }
            else{
                fileView.setBackgroundDrawable(it)
            }
        }
    }

    /**
     * The base class gets messageContainer as this renderer's content view.
     */
    override fun decorateViewContent(): View = messageContainer
}
