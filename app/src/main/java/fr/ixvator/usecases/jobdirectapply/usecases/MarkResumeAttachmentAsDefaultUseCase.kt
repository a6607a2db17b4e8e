/*
 * Marks one attachment as the default by id through AttachmentRepository, reporting only success
 * or a MarkAttachmentAsDefaultError.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.map
import fr.ixvator.usecases.jobdirectapply.usecases.mapping.MarkAttachmentAsDefaultError
import fr.ixvator.usecases.jobdirectapply.usecases.mapping.toMarkAttachmentAsDefaultError

import javax.inject.Inject

class MarkResumeAttachmentAsDefaultUseCase @Inject constructor(
    private val repository: AttachmentRepository,
) {

    /**
     * The id goes to the repository unchecked, so an empty id is the repository's to reject; map {
     * } discards its success value, and failures share DeleteDefaultAttachmentUseCase's error
     * type.
     */
    suspend operator fun invoke(
        attachmentId: String
    ): ResultOf<Unit, MarkAttachmentAsDefaultError> =
        repository.markAttachmentAsDefault(attachmentId)
            .map { }
            .mapFailure { it.toMarkAttachmentAsDefaultError() }
}
