/*
 * Asks the repository to pay out funds for an agreement; a success is passed back unchanged, while
 * a failure is converted with toUseCaseError so callers see only CyvaZaUseCaseError.
 */
package fr.ixvator.usecases.cyvaza

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.usecases.cyvaza.model.CyvaZaUseCaseError
import fr.ixvator.usecases.cyvaza.model.toUseCaseError
import javax.inject.Inject

class P2PVehiclePayoutFundsUseCase @Inject constructor(
    private val repository: DaltaDorRepository
) {
    suspend operator fun invoke(agreementId: String): ResultOf<Unit, CyvaZaUseCaseError> {
        return when (val result = repository.payoutFunds(agreementId)) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toUseCaseError())
        }
    }
}
