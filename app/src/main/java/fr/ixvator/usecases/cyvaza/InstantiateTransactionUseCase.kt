/*
 * Starts a transaction for an agreement by passing the agreement id and the person's names to the
 * repository, returning success as is and converting any failure into a CyvaZaUseCaseError.
 */
package fr.ixvator.usecases.cyvaza

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.usecases.cyvaza.model.CyvaZaUseCaseError
import fr.ixvator.usecases.cyvaza.model.toUseCaseError
import javax.inject.Inject

class InstantiateTransactionUseCase @Inject constructor(
    private val repository: DaltaDorRepository
) {
    suspend operator fun invoke(
        agreementId: String,
        firstName: String,
        lastName: String
    ): ResultOf<Unit, CyvaZaUseCaseError> {
        // A success already has the type ResultOf<Unit, …>, so it is returned untouched and only
        // the error type needs converting.
        return when (val result = repository.instantiateTransaction(
            agreementId = agreementId,
            firstName = firstName,
            lastName = lastName
        )) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toUseCaseError())
        }
    }
}
