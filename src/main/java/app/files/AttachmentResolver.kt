/*
 * Turns the seller's stored resume, or a local file it uploads, into an AttachmentResult. Both
 * paths build the same Attachment from id, upload time, name and PDF URL, and both report success
 * as DefaultAttachmentFound.
 */
package app.files

import app.applications.Lce2
import app.applications.ResumeResult
import app.applications.SellerDetailScreenViewModel2
import app.paymentflow.SellerRepository
import app.remote.RemoteApiDelegate
import fr.ixvator.libraries.attachment.entity.Attachment
import fr.ixvator.libraries.attachment.entity.AttachmentResult
import java.io.File

/**
 * 2.5 × 1024 × 1024 = 2,621,440 bytes; toLong() truncates the float product.
 */
private const val MAX_FILE_SIZE_BYTES: Long = ((2.5f * 1024f) * 1024f).toLong()

class AttachmentResolver(
    val source: SellerRepository,
    val uploader: RemoteApiDelegate,
) {

    suspend fun resolveDefaultAttachment(): AttachmentResult =
        when (val source = source.fetchSeller()) {
            SellerDetailScreenViewModel2.None -> AttachmentResult.Denied()
            is SellerDetailScreenViewModel2.AiQualityComputed -> {
                // Here source is the fetched state smart-cast to AiQualityComputed, shadowing the
                // repository property.
                val resume = source.resume
                val attachment = Attachment(resume.id, resume.uploadedAt, resume.name, resume.pdfUrl)
                AttachmentResult.DefaultAttachmentFound(attachment)
            }
            Lce2.Unknown -> AttachmentResult.NoDefaultAttachment
        }

    suspend fun resolveFileAttachment(file: File): AttachmentResult {
        // The check is strictly greater, so a file of exactly 2,621,440 bytes is still uploaded,
        // while larger files never reach the uploader.
        if (file.length() > MAX_FILE_SIZE_BYTES) {
            return AttachmentResult.Denied(FileValidationError.SIZE)
        }

        return when (val uploadResult = uploader.uploadDocument(file)) {
            // Failure and InvalidFileType both yield Denied with no reason, so only the size
            // rejection carries a FileValidationError.
            ResumeResult.Failure -> AttachmentResult.Denied()
            ResumeResult.InvalidFileType -> AttachmentResult.Denied()
            is ResumeResult.Success -> {
                val uploaded = uploadResult.data
                val attachment = Attachment(uploaded.id, uploaded.uploadedAt, uploaded.name, uploaded.pdfUrl)
                AttachmentResult.DefaultAttachmentFound(attachment)
            }
        }
    }
}
