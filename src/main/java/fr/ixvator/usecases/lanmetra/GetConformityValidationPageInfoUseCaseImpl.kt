/*
 * Fetches the conformity validation page data for a purchase from the incident-reason repository
 * and converts it to the use-case model, leaving failures as they are.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.P2PConformityIncidentReasonRepository
import fr.ixvator.usecases.lanmetra.mapper.toConformityValidationPageInformation
import fr.ixvator.usecases.lanmetra.model.ConformityValidationPageInformation
import javax.inject.Inject

class GetConformityValidationPageInfoUseCaseImpl @Inject constructor(
    private val repository: P2PConformityIncidentReasonRepository,
) : GetConformityValidationPageInfoUseCase {

    override suspend operator fun invoke(purchaseId: String): ResultOf<ConformityValidationPageInformation, Throwable> {
        // Only the success value is mapped; a failure is rewrapped with the same Throwable, so
        // callers see the repository error unchanged.
        return when (val pageInfo = repository.getConformityValidationPageInfo(purchaseId)) {
            is ResultOf.Success -> ResultOf.Success(pageInfo.value.toConformityValidationPageInformation())
            is ResultOf.Failure -> ResultOf.Failure(pageInfo.value)
        }
    }
}
