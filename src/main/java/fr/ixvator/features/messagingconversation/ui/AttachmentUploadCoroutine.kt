/*
 * Copies each picked Uri into the cache through the view model's file helper, then sends the
 * current draft text with the copied files as attachments; if copying throws, a storage-error
 * snackbar is posted instead.
 */
package fr.ixvator.features.messagingconversation.ui

import android.net.Uri
import java.util.concurrent.CancellationException
import app.ad.model2.DisplaySnackBar
import app.ad.model2.ErrorType.STORAGE_ERROR
import app.ad.model2.ReportDialogAction.NONE
import app.ad.model2.Severity

internal class AttachmentUploadCoroutine(
    private val uris: List<Uri>,
    private val conversationViewModelImpl: ConversationViewModelImpl
) {

    suspend fun invoke() {
        // Only the copying is caught here; an exception from sendMessageDraft inside onSuccess
        // reaches the caller. Uris for which the helper returns null are dropped.
        runCatching {
            uris.mapNotNull { uri ->
                conversationViewModelImpl.fileHelper.copyUriToCache(uri)
            }
        }
            .onSuccess { files ->
                val body = conversationViewModelImpl.messageDraftState.value.text
                conversationViewModelImpl.sendMessageDraft(
                    body = body,
                    attachments = files
                )
            }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // compareAndSet posts the snackbar only when no UI event is already pending.
                conversationViewModelImpl.uiEvents.compareAndSet(
                    null,
                    DisplaySnackBar(STORAGE_ERROR, NONE, Severity.ERROR)
                )
            }
    }

}
