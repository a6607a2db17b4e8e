package fr.ixvator.domains.jobapplicationspace.usecases

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.domains.jobapplicationspace.model.Attachment
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Domain entry point for reading the default attachment, kept separate from the repository so
 * callers depend on the use case only.
 */
interface GetAttachmentUseCase {
    /**
     * Get the default attachment.
     *
     * @return the default attachment object
     */
    suspend operator fun invoke(): ResultOf<Attachment, AttachmentRequestFailure>
}
