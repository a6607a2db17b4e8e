/*
 * Delegates fetching the default attachment to the injected attachment repository.
 */
package fr.ixvator.domains.jobapplicationspace.usecases

import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository
import javax.inject.Inject

class GetAttachmentUseCaseImpl @Inject constructor(
    private val attachmentRepository: AttachmentRepository
): GetAttachmentUseCase {
    /**
     * Returns the repository's ResultOf unchanged, so failures surface as
     * AttachmentRequestFailure.
     */
    override suspend operator fun invoke() =
        attachmentRepository.getDefaultAttachment()
}
