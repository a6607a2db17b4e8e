/*
 * Copies an attachment's response body into a local file and then records the attachment in
 * storage. invoke streams the body of source into destination, closing both, and captures any
 * error. Cancellation is rethrown at once. Any other outcome first clears the conversation's entry
 * in the upload helper and then decides whether to save. Only a copy that completed saves an
 * AttachmentEntity built from attachment and attachmentId.
 */
package messaging.realtime

import app.chat2.MessageAttachment
import download.AttachmentSource
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import kotlinx.coroutines.CoroutineScope
import support.toAttachmentEntity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException

public class AttachmentCopyCoroutine(
    private val source: AttachmentSource,
    private val destination: File,
    private val repository: MessagingAttachmentsRepositoryImpl,
    private val conversationId: String,
    private val attachment: MessageAttachment,
    private val attachmentId: Long
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            source.use { body ->
                val input: InputStream = body.body().byteStream()
                FileOutputStream(destination).use { output ->
                    input.copyTo(output)
                }
            }
        }
        val failure = result.exceptionOrNull()
        // Rethrow cancellation so the coroutine stops without clearing the upload entry or saving
        // anything.
        if (failure is CancellationException) {
            throw failure
        }
        // Runs on both success and ordinary failure: an IOException mid-copy still removes the
        // entry but saves nothing.
        repository.fileUploadHelper.removeItemSuspend(conversationId)
        if (result.isFailure) return
        val attachmentEntity: AttachmentEntity = attachment.toAttachmentEntity(attachmentId)
        repository.dependencies.saveAttachment(attachmentEntity)
    }
}
