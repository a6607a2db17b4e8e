/*
 * Declares the contract between the conversation screen and its view model. A StateFlow carries
 * the screen state and a LiveData carries one-off navigation events, while the screen reports
 * typing, clicks, permission results, paging and drafts through the methods.
 */
package fr.ixvator.features.messagingconversation.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.ConversationState
import fr.ixvator.features.messagingconversation.models.IntegrationAction
import fr.ixvator.features.messagingconversation.models.MessageListItem
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.NavigationEvent
import fr.ixvator.features.messagingconversation.models.Permission
import fr.ixvator.features.messagingconversation.ui.components.replybar.AttachmentOption
import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * Silences the TooManyFunctions check for this wide interface.
 */
@Suppress("TooManyFunctions")
interface ConversationViewModel {

    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    val conversationState: StateFlow<ConversationState>

    val navigationEvents: LiveData<NavigationEvent>

    fun onTypeMessage(message: String)
    fun sendMessage()
    fun showPermissionRationale()
    fun deleteAttachment(index: Int)
    fun onDeleteConversationClicked()
    fun downloadAttachment(attachment: Attachment, messageId: Long)

    fun openSettings()
    fun onPermissionGranted(permission: Permission)
    fun onAttachmentClicked(attachment: Attachment, shouldOpenGallery: Boolean)
    fun onAttachmentPreviewClicked(attachment: Attachment)
    /**
     * This overload takes an option chosen in the reply bar, unlike the attachment-and-gallery
     * variant above.
     */
    fun onAttachmentClicked(attachment: AttachmentOption)
    fun onMessageClicked(message: MessageListItem)

    fun onItemClicked()
    fun onPartnerClicked()
    fun onRetryLoadMessages()
    fun loadMore()
    fun markMessagesAsReadFrom(message: MessageUiModel)

    /**
     * Attachments default to an empty list, so a text-only call passes no files.
     */
    fun updateMessageDraft(
        text: String,
        attachments: List<File> = emptyList()
    )

    fun onBackClicked()
    fun onBlockUserClicked()
    fun onUnblockUserClicked()
    fun onReportUserClicked()
    fun blockUser()

    fun onActionHandled()

    fun onPersonalDataClicked()
    fun onIntegrationClicked(integration: IntegrationAction)
    fun extractAttachments(
        uris: List<Uri>
    )
}
