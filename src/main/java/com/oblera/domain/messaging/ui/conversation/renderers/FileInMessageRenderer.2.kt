/*
 * Renders a chat message carrying a file attachment and implements the file presenter's Ui
 * callbacks. Those callbacks switch the open button, progress views, dismiss label, seen indicator
 * and file icon between states. Whether the file counts as downloading or downloaded is read back
 * from the progress bar's visibility and the open button's visibility and text; only
 * downloadDismissed and isUpdateLoggedIn are stored as flags. Taps on the clickable area go to a
 * presenter action chosen from that derived state. The presenter itself is built by
 * MESSAGE_WITH_FILE_PRESENTER_CREATOR from services supplied by the object locator.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.Message
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Builds the file message presenter, taking most dependencies from the object locator and passing
 * the rest through. The ui argument is cast to MessageWithFilePresenter.Ui, so a ui that does not
 * implement that interface throws ClassCastException.
 */
val MESSAGE_WITH_FILE_PRESENTER_CREATOR = { ui: MessagePresenter.Ui, messageClickListener: MessageClickListener, statusPrinter: MessageStatusPrinter, messagePresenterBinder: MessagePresenterBinder, seenPresenterBinder: MessageSeenPresenterBinder, getPreviousMessages: GetPreviousMessages, objectLocator: MessagingUIObjectLocator ->
    MessageWithFilePresenter(
            objectLocator.provideGetPartnerFromConversationId(),
            objectLocator.providePermissionResolver(),
            objectLocator.provideDownloadPriorityManager(),
            objectLocator.provideDownloadFile(),
            messagePresenterBinder,
            seenPresenterBinder,
            statusPrinter,
            objectLocator.provideValidateAttachmentStatus(),
            messageClickListener,
            objectLocator.provideDeleteMessage(),
            objectLocator.provideUpdateAttachmentStatus(),
            objectLocator.provideMessageClickHandler(),
            ui as MessageWithFilePresenter.Ui,
            objectLocator.provideConversationRequestPublisher(),
            getPreviousMessages)
}

/**
 * Open so that the outgoing variant can reuse this behaviour with its own layout plus extra error
 * and remove views.
 */
open class FileInMessageRenderer(view: View, contentTypeProvider: ContentTypeProvider, glideRequestManager: RequestManager, messagingImageResourceProvider: MessagingImageResourceProvider, drawableProviderWrapper: DrawableProviderWrapper,
                                 messagePresenterFactory: MessagePresenterFactory,
                                 getPreviousMessages: GetPreviousMessages) : MessageViewHolder(view, contentTypeProvider, glideRequestManager, messagingImageResourceProvider, drawableProviderWrapper, messagePresenterFactory, getPreviousMessages), MessageWithFilePresenter.Ui {

    private val fileType: TextView
    private val fileName: TextView
    private val fileSize: TextView
    private val fileOpen: TextView
    private val fileDismissed: TextView
    private val fileClickable: View
    private val fileProgress: View
    private val fileLayout: View
    private val fileProgressBar: ProgressBar
    private val fileIconImageView: ImageView
    private val seenFrame: View
    private val seenIcon: ImageView
    private val myContext: Context

    /**
     * Read only in updateStatusView: when true, an IN_TRANSIT status hides the seen frame and icon
     * instead of showing them.
     */
    override var isUpdateLoggedIn: Boolean = false

    /**
     * These five texts are forwarded from overflowStatesWrapperView on each read rather than
     * cached, so they reflect whatever that view holds at the time.
     */
    override val transferredText: String?
        get() = overflowStatesWrapperView.transferredText

    override val downloadingText: String?
        get() = overflowStatesWrapperView.downloadingText

    override val transferFailedText: String?
        get() = overflowStatesWrapperView.transferFailedText

    override val uploadFailedText: String?
        get() = overflowStatesWrapperView.uploadFailedText

    override val uploadingText: String?
        get() = overflowStatesWrapperView.uploadingText

    override fun bindViewListeners() {
        super.bindViewListeners()
        // The action is chosen in this order: downloaded wins over downloading; while downloading,
        // downloadDismissed picks retry over cancel; otherwise a transfer is started. For example,
        // after setFileFailed the progress bar is gone and the open button shows the
        // problem-opening text. Both checks are then false, so a tap calls onTransferFileClick.
        fileClickable.setOnClickListener {
            returnIfMessageClicked(Runnable {
                if (fileIsDownloaded) {
                    (messagePresenter as MessageWithFilePresenter).onOpenFileClick()
                } else if (fileIsDownloading) {
                    if (!downloadDismissed) {
                        (messagePresenter as MessageWithFilePresenter).onCancelledClick()
                    } else {
                        (messagePresenter as MessageWithFilePresenter).onRetryFileTransfer()
                    }
                } else {
                    (messagePresenter as MessageWithFilePresenter).onTransferFileClick()
                }
            })
        }
        // The long-press lambda returns true so the long click is reported as consumed, as
        // View.OnLongClickListener expects.
        fileClickable.setOnLongClickListener {
            returnOnlyIfMessageClicked {
                (messagePresenter as MessageWithFilePresenter).onLongDownloadClick()
                true
            }
        }
    }

    /**
     * Super runs first, so the base message views are updated before the file-specific views are
     * adjusted on top.
     */
    override fun updateStatusView(status: Int, isCachedMessage: Boolean?) {
        super.updateStatusView(status, isCachedMessage)
        when (status) {
            MessageStatus.IN_TRANSIT -> {
                fileProgressBar.visibility = View.VISIBLE
                if (isUpdateLoggedIn) {
                    seenFrame.visibility = View.GONE
                    seenIcon.visibility = View.GONE
                } else {
                    seenFrame.visibility = View.VISIBLE
                    seenIcon.visibility = View.VISIBLE
                }
                fileProgress.visibility = View.VISIBLE
            }
            // These statuses hide only the progress bar, and DOWNLOADING only shows it. Any other
            // status leaves the file views as they were.
            MessageStatus.TRANSFER_AVAILABLE, MessageStatus.TRANSFER_FAILED, MessageStatus.NONE, MessageStatus.GONE -> fileProgressBar.visibility = View.GONE
            MessageStatus.DOWNLOADING -> fileProgressBar.visibility = View.VISIBLE
            else -> {
            }
        }
    }

    /**
     * After the base hides its new-status views, the file's progress bar and progress layout are
     * hidden and the file layout is shown again.
     */
    override fun hideNewStatus() {
        super.hideNewStatus()
        fileProgressBar.visibility = View.GONE
        fileProgress.visibility = View.GONE
        fileLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the open button with the problem-opening text, which fileIsDownloaded reads as not
     * downloaded. With the progress bar also gone, a later tap requests a transfer rather than
     * opening the file.
     */
    override fun setFileTransferReady() {
        fileOpen.setText(R.string.mc_conversation_message_with_attachment_view_problem_opening_button)
        fileOpen.visibility = View.VISIBLE
        fileProgressBar.visibility = View.GONE
        fileDismissed.visibility = View.GONE
        fileClickable.visibility = View.VISIBLE
    }

    /**
     * Gives the same end state as setFileTransferReady, plus the error icon and downloadDismissed
     * set to true. The errorMessage argument is not used here.
     */
    override fun setFileFailed(errorMessage: String) {
        fileIconImageView.setImageResource(messagingImageResourceProvider.fileErrorResource)
        fileOpen.setText(R.string.mc_conversation_message_with_attachment_view_problem_opening_button)
        fileOpen.visibility = View.VISIBLE
        fileProgressBar.visibility = View.GONE
        downloadDismissed = true
        fileDismissed.visibility = View.GONE
        fileClickable.visibility = View.VISIBLE
    }

    override fun setGone() {
        fileOpen.text = "";
        fileOpen.visibility = View.VISIBLE
        fileProgressBar.visibility = View.GONE
        fileProgress.visibility = View.GONE
        fileLayout.visibility = View.VISIBLE
    }

    /**
     * Only TRANSFER_AVAILABLE hides the progress layout; any other status leaves it as the base
     * call set it.
     */
    override fun updateTransferredAvailableView(status: Int) {
        super.updateTransferredAvailableView(status)
        if (status == MessageStatus.TRANSFER_AVAILABLE) {
            fileProgress.visibility = View.GONE
        }
    }

    /**
     * For TRANSFER_FAILED the seen indicator is shown again. This undoes a hide done by an
     * IN_TRANSIT update while isUpdateLoggedIn was true.
     */
    override fun updateTransferredFailedView(status: Int) {
        super.updateTransferredFailedView(status)
        if (status == MessageStatus.TRANSFER_FAILED) {
            fileProgress.visibility = View.GONE
            seenFrame.visibility = View.VISIBLE
            seenIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Showing the progress bar makes fileIsDownloading true, and downloadDismissed is cleared, so
     * a tap in this state calls onCancelledClick.
     */
    override fun setFileDownloading() {
        fileProgress.visibility = View.VISIBLE
        seenFrame.visibility = View.VISIBLE
        seenIcon.visibility = View.VISIBLE
        fileOpen.visibility = View.GONE
        fileProgressBar.visibility = View.VISIBLE
        fileDismissed.visibility = View.GONE
        downloadDismissed = false
        fileLayout.visibility = View.VISIBLE
    }

    /**
     * Only the incoming variant hides the seen frame and icon; outgoingMessage leaves them as they
     * were.
     */
    override fun incomingMessage() {
        fileType.setText(R.string.mc_conversation_message_with_attachment_type_title_received)
        contentView.setBackgroundResource(Ui.getMessageInBackgroundResource())
        messageText.setTextColor(ContextCompat.getColor(contentView.context,
                Ui.getMessageInTextColor()))
        seenFrame.visibility = View.GONE
        seenIcon.visibility = View.GONE
    }

    override fun outgoingMessage() {
        fileType.setText(R.string.mc_conversation_message_with_attachment_type_title_sent)
        contentView.setBackgroundResource(Ui.getMessageOutBackgroundResource())
        messageText.setTextColor(ContextCompat.getColor(contentView.context,
                Ui.getMessageOutTextColor()))
    }

    override fun setFileInfo(fileName: String, fileSize: String) {
        this.fileName.text = fileName
        this.fileSize.text = fileSize
    }

    /**
     * The icon is chosen from the file type string by GetMessageIconLandDownUseCase, using the
     * image resource provider.
     */
    override fun setFileType(fileType: String) {
        fileIconImageView.setImageResource(GetMessageIconLandDownUseCase.getMessageIcon(fileType,
                messagingImageResourceProvider))
    }

    /**
     * messagePresenter is forced non-null here, so calling this before a presenter is attached
     * throws.
     */
    override fun sendMessageToPartner(message: Message) {
        onSendMessageToPartner(messagePresenter!!, message)
    }

    /**
     * The open button is hidden before the base failure handling runs.
     */
    override fun setMessageFailed(errorMessage: String) {
        fileOpen.visibility = View.GONE
        super.setMessageFailed(errorMessage)
    }

    override fun setMessageUploaded() {
        super.setMessageUploaded()
        fileLayout.visibility = View.VISIBLE
    }

    /**
     * Hides both the progress bar and the open button, so neither fileIsDownloading nor
     * fileIsDownloaded holds afterwards and a tap requests a new transfer. The dismiss label is
     * shown instead.
     */
    public override fun onFileDownloadDismissed() {
        fileProgressBar.visibility = View.GONE
        fileOpen.visibility = View.GONE
        fileDismissed.visibility = View.VISIBLE
        downloadDismissed = true
    }

    /**
     * Because this is derived from the view, any code that shows the progress bar also makes the
     * file count as downloading. That includes updateStatusView for IN_TRANSIT or DOWNLOADING.
     */
    override val fileIsDownloading: Boolean
        get() = fileProgressBar.visibility == View.VISIBLE

    // A visible open button showing the "problem opening" text means the file is not available yet
    override val fileIsDownloaded: Boolean
        get() {
            // A hidden open button always means not downloaded, whatever text it holds.
            return if (fileOpen.visibility != View.VISIBLE) {
                false
            } else {
                fileOpen.text != myContext.getText(R.string.mc_conversation_message_with_attachment_view_problem_opening_button)
            }
        }

    /**
     * Set by setFileFailed and onFileDownloadDismissed and cleared by setFileDownloading. In the
     * click handler it decides between retry and cancel.
     */
    override var downloadDismissed: Boolean = false

    /**
     * Views are looked up in contentView, which the superclass provides. They are assigned here
     * because the properties are declared without initializers.
     */
    init {
        myContext = contentView.context
        fileClickable = contentView.findViewById(R.id.mc_conversation_message_with_attachment_clickable)
        seenFrame = contentView.findViewById(R.id.mc_conversation_seen_background_frame)
        seenIcon = contentView.findViewById(R.id.mc_conversation_seen_icon)
        fileLayout = contentView.findViewById(R.id.mc_conversation_message_with_attachment_layout)
        fileProgress = contentView.findViewById(R.id.mc_conversation_message_with_attachment_progress_layout)
        fileType = contentView.findViewById(R.id.mc_conversation_message_with_attachment_type)
        fileName = contentView.findViewById(R.id.mc_conversation_message_with_attachment_name)
        fileSize = contentView.findViewById(R.id.mc_conversation_message_with_attachment_size)
        fileOpen = contentView.findViewById(R.id.mc_conversation_message_with_attachment_open_button)
        fileDismissed = contentView.findViewById(R.id.mc_conversation_message_with_attachment_dismiss)
        fileProgressBar = contentView.findViewById(R.id.mc_conversation_message_with_attachment_progress_view)
        fileIconImageView = contentView.findViewById(R.id.mc_conversation_message_with_attachment_view_icon)
    }
}
