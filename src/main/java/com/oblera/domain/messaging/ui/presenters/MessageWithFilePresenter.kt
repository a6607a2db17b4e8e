/*
 * Drives the view of one message that carries an attachment. render stores the message, and update
 * then shows its status, marks it seen and asks for the attachment's current status, which is
 * mapped to a view state. update also loads older messages when the message is flagged and
 * subscribes once to the partner's avatar. Mapping a status can start a download or mark a
 * permission error, and the click handlers use the same statuses to choose between retrying,
 * opening the file, downloading and asking for storage permission. All asynchronous work goes
 * through executeUseCase with the shared execution context and composite disposable.
 */
package com.oblera.domain.messaging.ui.presenters

import android.Manifest
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.actions.MessageClickHandler
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager
import com.oblera.domain.messaging.usecases.DeleteMessage
import com.oblera.domain.messaging.usecases.DownloadFile
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import timber.log.Timber

class MessageWithFilePresenter(
    private val partnerFromConversationId: GetPartnerFromConversationId,
    private val permissionResolver: PermissionResolver,
    private val downloadPriorityManager: DownloadPriorityManager,
    private val downloadFile: DownloadFile,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messageStatusPrinter: MessageStatusPrinter,
    private val validateAttachmentStatus: ValidateAttachmentStatus,
    private val messageClickListener: MessageClickListener?,
    private val deleteMessage: DeleteMessage,
    private val updateAttachmentStatus: UpdateAttachmentStatus,
    private val messageClickHandler: MessageClickHandler,
    override val ui: Ui,
    val conversationRequestPublisher: ConversationRequestPublisher,
    val previousMessages: GetPreviousMessages,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : MessagePresenter<MessageWithAttachment, MessageWithFilePresenter.Ui>() {

    /**
     * Set by render and replaced by each status result. Every method reads it, so calling update
     * or a click handler before render throws, because the property is lateinit.
     */
    private lateinit var message: MessageWithAttachment
    /**
     * Holds the partner avatar subscription so repeated updates reuse it. A new one starts only
     * when none exists or the old one has been disposed.
     */
    private var partnerDisposable: Disposable? = null

    override fun update() {
        initialize()
        // Snapshot of the field for the synchronous calls below, because the asynchronous status
        // result may later replace the field.
        val message = message
        messageStatusPrinter.showStatus(message, ui)
        messageSeenPresenterBinder.onMessagePresented(message)

        // The status check answers asynchronously. Errors are only logged, so the view keeps
        // whatever it showed before.
        executeUseCase(
            validateAttachmentStatus.execute(message as MessageModel),
            { onAttachmentStatusUpdated(it) },
            { Timber.e(it, " Error") }
        )
        checkIfNeedToRequestPreviousMessages()
        requestPartnerUpdates()
    }

    /**
     * An empty result leaves the message and the view untouched. Otherwise the fresh message
     * replaces the stored one and its attachment status picks the view state: 1 shows the
     * downloading spinner, 2 and 7 the content, 3 the load error, 4 the content plus the sending
     * spinner, and 6 the request text. A message without an attachment changes nothing.
     */
    private fun onAttachmentStatusUpdated(optional: Optional<MessageModel>) {
        optional.ifPresent {
            message = it
            message.run {
                attachment?.let { attachment ->
                    // Status codes of the attachment
                    when (attachment.status) {
                        1 -> {
                            ui.showDownloadingSpinner()
                        }
                        2, 7 -> {
                            ui.showContent(attachment)
                        }
                        3 -> {
                            ui.showErrorLoadingFile()
                        }
                        4 -> {
                            ui.showContent(attachment)
                            ui.showSendingSpinner()
                        }
                        // Status 5 and any unlisted status take the same path. With storage write
                        // permission, a download starts using the priority manager's force flag.
                        // Without it, the attachment is marked as a permission error and the
                        // request text is shown, and that status later makes clicks ask for
                        // permission.
                        5 -> {
                            if (permissionResolver.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                downloadAttachment(downloadPriorityManager.forceToDownload())
                                ui.showTapToDownloadImage()
                            } else {
                                executeUseCase(updateAttachmentStatus.markAsErrorPermission(id))
                                ui.showTextRequestMessage()
                            }
                        }
                        6 -> {
                            ui.showTextRequestMessage()
                        }
                        else -> {
                            if (permissionResolver.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                downloadAttachment(downloadPriorityManager.forceToDownload())
                                ui.showTapToDownloadImage()
                            } else {
                                executeUseCase(updateAttachmentStatus.markAsErrorPermission(id))
                                ui.showTextRequestMessage()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun requestPartnerUpdates() {
        if (partnerDisposable == null || partnerDisposable!!.isDisposed) {
            // The error callback is empty, so a failed partner lookup leaves the avatar as it was.
            partnerDisposable = executeUseCase(
                partnerFromConversationId.execute(message.conversation),
                { partner ->
                    partner.ifPresent {
                        ui.setAvatarUrl(it.profilePictureUrl)
                    }
                },
                {}
            )
        }
    }

    /**
     * No success or error callback is passed, so this method itself never changes the view.
     */
    private fun downloadAttachment(force: Boolean) {
        executeUseCase(downloadFile.execute(message, force))
    }

    /**
     * Checks run in order. A permission error asks for permission. A failed outgoing message is
     * retried. A cached or created attachment opens only when both the file and the content type
     * are non-null. Otherwise a download starts with the spinner, but only if the message is on
     * the server. A message with no attachment does nothing.
     */
    override fun onAttachmentClick() {
        message.attachment?.let { attachment ->
            if (attachment.isStatusErrorPermission()) {
                requestPermission()
            } else {
                if (message.isStatusFailed() && message.isDirectionOut()) {
                    messagePresenterBinder.onRetry(message)
                } else {
                    if (attachment.isStatusCacheOrCreated()) {
                        if (attachment.orGenerateFile != null && attachment.contentType != null) {
                            messagePresenterBinder.onOpenImage(attachment.orGenerateFile!!, attachment.contentType!!)
                        }
                    } else {
                        if (message.isInServer()) {
                            downloadAttachment(downloadPriorityManager.forceToDownload())
                            ui.showDownloadingSpinner()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only for messages flagged loadPrevious. The id is captured first so the fetch uses this
     * message even if the field changes later. Empty conversation requests are filtered out, and
     * older messages are fetched for the present thread id through launch, which requires the
     * presenter to be a coroutine scope.
     */
    private fun checkIfNeedToRequestPreviousMessages() {
        if (message.loadPrevious) {
            val anchorId = message.id
            executeUseCase(
                conversationRequestPublisher
                    .conversationRequestSingle()
                    .filter { it.isPresent },
                { threadId ->
                    val id = threadId.getOrNull()
                    if (id != null) {
                        launch { previousMessages.execute(anchorId, id) }
                    }
                },
                { Timber.e(it) }
            )
        }
    }

    /**
     * Asks the binder for the write storage permission, passing the fixed value 4001 along with
     * the permission array.
     */
    private fun requestPermission() {
        messagePresenterBinder.run {
            requestRuntimePermission(
                writeExternalStorage.toTypedArray(),
                4001
            )
        }
    }

    /**
     * Stores the message before calling update, which reads it.
     */
    override fun render(message: MessageWithAttachment) {
        this.message = message
        update()
    }

    override fun onContentLongClick() = messagePresenterBinder.onContentLongPressed(message)

    /**
     * Does nothing when no listener exists or the listener returns true for the click. Otherwise
     * it hides the error view, then retries any failed message whatever its direction. A
     * permission-error attachment asks for permission, and every other case, including a message
     * with no attachment, goes to the click handler.
     */
    override fun onContentClick() {
        messageClickListener?.let {
            if (!messageClickListener.onMessageClicked()) {
                ui.hideErrorView()
                if (message.isStatusFailed()) {
                    messagePresenterBinder.onRetry(message)
                } else {
                    val hasErrorPermission = message.attachment?.isStatusErrorPermission()
                    if (hasErrorPermission == null || hasErrorPermission == false) {
                        messageClickHandler.execute(ui, message)
                    } else {
                        requestPermission()
                    }
                }
            }
        }
    }

    /**
     * Deletes by the current message id, and the view is not updated here.
     */
    override fun onTrashClick() {
        val deleteCandidate = message.id
        executeUseCase(deleteMessage.execute(deleteCandidate))
    }

    override fun onAvatarClick() = messagePresenterBinder.avatarClicked()

    /**
     * Initialised at construction like any property, so it is ready before any click handler runs
     * even though it is declared below them.
     */
    private val writeExternalStorage = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * View operations that the status mapping and the click handlers call, on top of the base
     * presenter view.
     */
    interface Ui : MessagePresenter.Ui {
        fun showTapToDownloadImage()
        fun showErrorLoadingFile()
        fun showDownloadingSpinner()
        fun showSendingSpinner()
        fun showContent(attachment: AttachmentTypeWrapper)
        fun showTextRequestMessage()
    }
}
