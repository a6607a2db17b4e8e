package fr.ixvator.domains.jobapplicationspace.usecases

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.domains.jobapplicationspace.model.Attachment
import fr.ixvator.libraries.resultof.ResultOf
import java.io.File

/**
 * Uploads a local file as an attachment; failures arrive as AttachmentRequestFailure, not
 * exceptions.
 */
interface UploadAttachmentUseCase {
    /**
     * Upload an attachment (e.g. resume).
     *
     * @return the attachment details
     */
    suspend operator fun invoke(file: File): ResultOf<Attachment, AttachmentRequestFailure>
}
