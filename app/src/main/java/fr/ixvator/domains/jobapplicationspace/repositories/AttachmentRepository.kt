package fr.ixvator.domains.jobapplicationspace.repositories

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.domains.jobapplicationspace.model.Attachment
import fr.ixvator.libraries.resultof.ResultOf
import java.io.File

/**
 * Contract for the default job-application attachment; every call suspends and reports failures as
 * AttachmentRequestFailure inside ResultOf rather than throwing.
 */
interface AttachmentRepository {

    /**
     * Get the default attachment.
     *
     * @return the default attachment object
     */
    suspend fun getDefaultAttachment(): ResultOf<Attachment, AttachmentRequestFailure>

    /**
     * Upload an attachment (e.g. resume).
     *
     * @return the attachment details
     */
    suspend fun uploadAttachment(file: File): ResultOf<Attachment, AttachmentRequestFailure>

    /**
     * Set the attachment as the default one.
     *
     * @param attachmentId the attachment to mark
     */
    suspend fun markAttachmentAsDefault(attachmentId: String): ResultOf<Unit, AttachmentRequestFailure>

    /**
     * Delete the default attachment.
     */
    suspend fun deleteDefaultAttachment(): ResultOf<Unit, AttachmentRequestFailure>
}
