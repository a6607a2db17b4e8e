/*
 * Fetches an agreement's payout status from the repository and converts both outcomes: a success
 * value goes through toModel into a PayoutStatus, and a failure goes through toUseCaseError into a
 * CyvaZaUseCaseError, so callers never handle repository types.
 */
package fr.ixvator.usecases.cyvaza

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.PayoutStatus
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.repositories.daltador.mapper.toModel
import fr.ixvator.usecases.cyvaza.model.CyvaZaUseCaseError
import fr.ixvator.usecases.cyvaza.model.toUseCaseError
import javax.inject.Inject

class GetPayoutStatusUseCase @Inject constructor(
    private val repository: DaltaDorRepository
) {
    suspend operator fun invoke(agreementId: String): ResultOf<PayoutStatus, CyvaZaUseCaseError> {
        return when (val result = repository.getPayoutStatus(agreementId)) {
            is ResultOf.Success -> ResultOf.Success(result.value.toModel())
            is ResultOf.Failure -> ResultOf.Failure(result.value.toUseCaseError())
        }
    }
}
