/*
 * Clears the default attachment through the injected AttachmentRepository and passes its Unit
 * success straight through, converting any repository failure with toMarkAttachmentAsDefaultError.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.usecases.jobdirectapply.usecases.mapping.MarkAttachmentAsDefaultError
import fr.ixvator.usecases.jobdirectapply.usecases.mapping.toMarkAttachmentAsDefaultError

import javax.inject.Inject

/**
 * Holds no state besides the repository; invoke is a suspend operator, so callers run it from a
 * coroutine as useCase().
 */
class DeleteDefaultAttachmentUseCase @Inject constructor(
    private val repository: AttachmentRepository,
) {

    /**
     * Failures share the mark-as-default error type, so callers handle both use cases alike.
     */
    suspend operator fun invoke(): ResultOf<Unit, MarkAttachmentAsDefaultError> =
        repository.deleteDefaultAttachment()
            .mapFailure { it.toMarkAttachmentAsDefaultError() }
}
