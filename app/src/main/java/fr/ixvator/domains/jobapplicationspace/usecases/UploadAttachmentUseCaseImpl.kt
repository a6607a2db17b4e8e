/*
 * Hands a local file to the attachment repository for upload and returns the resulting attachment
 * details or failure.
 */
package fr.ixvator.domains.jobapplicationspace.usecases

import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository
import java.io.File
import javax.inject.Inject

class UploadAttachmentUseCaseImpl @Inject constructor(
    private val attachmentRepository: AttachmentRepository
): UploadAttachmentUseCase {
    /**
     * The file is not checked here before it is forwarded.
     */
    override suspend operator fun invoke(file: File) =
        attachmentRepository.uploadAttachment(file)
}
