/*
 * Shows one chat message that carries an image attachment, inside a message bubble set up by
 * AbstractMessageRenderer. A MessagePresenter built in init holds the message logic. render hands
 * each message to that presenter, and this class acts as its MessageWithFilePresenter.Ui by
 * switching between the spinner, the image and the caption. decorateView then picks the image
 * corner radii from the bubble's direction, its grouping and whether a caption follows. Image
 * loading goes through the shared Glide RequestManager.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.joooonho.SelectableRoundedImageView
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

import unnamed.context

/**
 * The incoming variant of the image renderer; it is open so that ImageOutMessageRenderer can reuse
 * it with the outgoing layout and add error and trash handling.
 */
open class ImageInMessageRenderer(
        itemView: View,
        private val contentTypeProvider: ContentTypeProvider,
        glideRequestManager: RequestManager,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        messagePresenterFactory: MessagePresenterFactory,
        previousMessages: GetPreviousMessages)
    : AbstractMessageRenderer<MessageWithAttachment>(
        itemView, R.drawable.mc_conversation_message_bubble_in_with_image,
        R.drawable.mc_conversation_message_bubble_in_with_image, R.drawable.mc_conversation_message_bubble_out_with_image,
        R.drawable.mc_conversation_message_bubble_out_with_image,
        glideRequestManager, messagingImageResourceProvider), MessageWithFilePresenter.Ui {

    private var message: MessageWithAttachment? = null

    /**
     * Both radii are read in pixels on first use and kept for the life of the renderer.
     */
    private val roundedCorner by lazy { context().resources.getDimension(R.dimen.mc_small_rounded_corner_image) }
    private val noRoundedCorner by lazy { context().resources.getDimension(R.dimen.mc_bubble_no_rounded_corner_image) }

    private val imageView: SelectableRoundedImageView
    private val progress: View

    /**
     * Inflates the incoming image layout without attaching it to parentView, then delegates to the
     * primary constructor.
     */
    constructor(
            layoutInflater: LayoutInflater,
            parentView: ViewGroup,
            contentTypeProvider: ContentTypeProvider,
            glideRequestManager: RequestManager,
            messagePresenterFactory: MessagePresenterFactory,
            messagingImageResourceProvider: MessagingImageResourceProvider,
            previousMessages: GetPreviousMessages) : this(
            layoutInflater.inflate(R.layout.mc_conversation_message_with_image_view_in, parentView, false),
            contentTypeProvider, glideRequestManager, messagingImageResourceProvider, messagePresenterFactory, previousMessages)

    /**
     * This runs after the base constructor, so itemView is ready; the presenter gets this renderer
     * as its Ui.
     */
    init {
        imageView = itemView.findViewById<View>(R.id.mc_message_image) as SelectableRoundedImageView
        progress = itemView.findViewById(R.id.mc_progress_wheel)
        messagePresenter = messagePresenterFactory.provideMessagePresenter(this,
                MESSAGE_WITH_FILE_PRESENTER_CREATOR, previousMessages)
    }

    /**
     * Click listeners are set again on every render, replacing the previous ones, before the
     * presenter gets the new message.
     */
    override fun render(message: MessageWithAttachment, adapterPosition: Int) {
        super.render(message, adapterPosition)

        if (this.message == message) {
            this.message = message
        }

        imageView.setOnClickListener { messagePresenter.onAttachmentClick() }
        bindViewListeners()

        messagePresenter.render(message)
    }

    /**
     * A subclass extends this to wire more views; it is called from render, after all constructors
     * have finished.
     */
    protected open fun bindViewListeners() {
        messageContent.setOnClickListener { messagePresenter.onContentClick() }
        messageContent.setOnLongClickListener {
            // A long press does the same as a tap, and returning true consumes it so no extra
            // click follows.
            messagePresenter.onContentClick()
            true
        }
    }

    override fun showMessage(text: String) {
        messageContent.text = text
        // An empty caption hides the text view so the bubble holds only the image.
        messageContent.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showContent(attachment: AttachmentTypeWrapper) {
        progress.visibility = View.GONE
        imageView.visibility = View.VISIBLE

        // Glide loads only when the type is an image and the attachment status is cache or
        // created; otherwise the view is shown but keeps its old bitmap.
        if (contentTypeProvider.isImage(attachment.contentType) && attachment.isStatusCacheOrCreated) {
            val options = RequestOptions()
                    .centerCrop()
                    .placeholder(uiOptions.placeHolderAttachment)
                    .fallback(uiOptions.fallbackAttachment)
            glideRequestManager.asBitmap().load(attachment.orGenerateFile).apply(options).into(imageView)
        }
    }

    override fun showErrorLoadingFile() {
        progress.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        glideRequestManager.asBitmap().load(uiOptions.brokenAttachment).into(imageView)
    }

    override fun showDownloadingSpinner() {
        progress.visibility = View.VISIBLE
        imageView.visibility = View.GONE
    }

    /**
     * Unlike the downloading spinner, this leaves the image visible beneath the progress view.
     */
    override fun showSendingSpinner() {
        progress.visibility = View.VISIBLE
    }

    override fun showTapToDownloadImage() {
        glideRequestManager.asBitmap().load(uiOptions.downloadAttachment).into(imageView)
        progress.visibility = View.GONE
        imageView.visibility = View.VISIBLE
    }

    override fun showTextRequestMessage() {
        progress.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        // Shows a fixed caption in place of the message text and keeps the image view visible.
        messageContent.setText(R.string.mc_image_without_permission)
        messageContent.visibility = View.VISIBLE
    }

    /**
     * Nothing here for incoming messages; the outgoing subclass overrides both error hooks.
     */
    override fun showErrorView() {}

    override fun hideErrorView() {}

    // Picks the image corner radii from the bubble direction, grouping and whether text follows the image
    override fun decorateView(isSameGroup: Boolean, displayMessage: MessageWithAttachment, isSameTimeline: Boolean,
                              showAvatar: Boolean,
                              isLastMessage: Boolean) {
        // When the text is empty, the helpers return the given radius, otherwise 0f. For example,
        // an incoming grouped message with a caption gets (noRounded, rounded, 0, 0), so the two
        // last corners are square against the text. If neither direction flag is set, no branch
        // runs and the earlier radii stay.
        super.decorateView(isSameGroup, displayMessage, isSameTimeline, showAvatar, isLastMessage)
        val messageIsEmpty = displayMessage.text.isEmpty()
        when {
            isSameGroup && displayMessage.isDirectionIn ->
                imageView.setCornerRadiiDP(noRoundedCorner, roundedCorner, getNoRoundedCorner(messageIsEmpty),
                        if (messageIsEmpty) roundedCorner else 0f)
            isSameGroup && displayMessage.isDirectionOut ->
                imageView.setCornerRadiiDP(roundedCorner, noRoundedCorner, getRoundedCorner(messageIsEmpty),
                        getNoRoundedCorner(messageIsEmpty))
            !isSameGroup && displayMessage.isDirectionIn ->
                imageView.setCornerRadiiDP(roundedCorner, roundedCorner, getNoRoundedCorner(messageIsEmpty),
                        getRoundedCorner(messageIsEmpty))
            !isSameGroup && displayMessage.isDirectionOut ->
                imageView.setCornerRadiiDP(roundedCorner, roundedCorner, getRoundedCorner(messageIsEmpty),
                        getNoRoundedCorner(messageIsEmpty))
        }
    }

    private fun getNoRoundedCorner(messageIsEmpty: Boolean): Float {
        return if (messageIsEmpty) noRoundedCorner else 0f
    }

    private fun getRoundedCorner(messageIsEmpty: Boolean): Float {
        return if (messageIsEmpty) roundedCorner else 0f
    }
}
