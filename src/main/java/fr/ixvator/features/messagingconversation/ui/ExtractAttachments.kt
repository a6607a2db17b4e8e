/*
 * Copies the picked Uris to temp files, skipping copies that give null, and stores them in the
 * draft beside its current text.
 */
package fr.ixvator.features.messagingconversation.ui

import android.net.Uri

private suspend fun ConversationViewModelImplOld.extractAttachments(
    uris: List<Uri>
) {
    val files = uris
        .mapNotNull {
            attachmentProvider.copyToTempFile(it)
        }

    updateMessageDraft(messageDraft.text, files)
}
