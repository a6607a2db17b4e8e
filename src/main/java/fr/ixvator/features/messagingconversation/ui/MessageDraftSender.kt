/*
 * Adds newly picked files to the conversation's message draft and saves the whole draft. The
 * default method casts its receiver to ConversationViewModelImpl, so it works only when that class
 * implements the interface. Picked files go through attachmentValidator, which is given the
 * current draft count. A rejection becomes a snackbar event. Whatever files the validator returns
 * become Attachments keyed by absolute path. They are appended to the existing draft attachments
 * and written into savedStateHandle under a fixed key.
 */
package fr.ixvator.features.messagingconversation.ui

import app.attachment3.FileNotSupported
import app.attachment3.MaxReachedValidationError
import app.attachment3.SizeValidationError
import app.ad.model2.DisplaySnackBar
import app.ad.model2.ErrorType
import app.ad.model2.ReportDialogAction
import app.ad.model2.Severity
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import java.io.File

interface MessageDraftSender {
    // Validates newly picked files, reports a rejection as a snackbar and stores the updated draft
    fun sendMessageDraft(
        text: String,
        attachments: List<File> = listOf(),
        campaignId: String? = null,
    ) {
        // Any other implementer of the interface fails here with a ClassCastException.
        val impl = this as ConversationViewModelImpl
        // Stays empty when nothing was picked, so a text-only call keeps the existing attachments
        // and changes only the message and template.
        var files = emptyList<File>()
        if (attachments.isNotEmpty()) {
            val validationResult = impl.attachmentValidator.validate(
                attachmentCount = impl.messageDraftState.value.attachments.size,
                pickingResult = attachments,
            )

            // The snackbar does not stop the save: the files in validationResult are still added
            // below.
            validationResult.validationError?.let { error ->
                impl.uiEvents.value = DisplaySnackBar(
                    errorType = when (error) {
                        // The when has no else, so a new validation error type will not compile
                        // until it is mapped here.
                        MaxReachedValidationError -> ErrorType.MAX_REACHED_ERROR
                        FileNotSupported -> ErrorType.FORMAT_ERROR
                        SizeValidationError -> ErrorType.SIZE_ERROR
                    },
                    action = ReportDialogAction.DISMISS,
                    severity = Severity.ERROR,
                )
            }
            files = validationResult.files
        }

        val newAttachments = files.map { file ->
            val mimeType = impl.mediaFileManager.getMimeType(file.absolutePath).orEmpty()
            val absolutePath = file.absolutePath.orEmpty()
            Attachment(
                identifier = absolutePath,
                mimeType = mimeType,
                file = file,
            )
        }
        // campaignId null keeps the draft's current templateId; a non-null value replaces it.
        impl.savedStateHandle.saveDraft(
            newMessage = NewMessage(
                message = text,
                attachments = impl.messageDraftState.value.attachments + newAttachments,
                templateId = campaignId ?: impl.messageDraftState.value.templateId,
            ),
            "CONVERSATION_NEW_MESSAGE_DRAFT",
        )
    }
}
