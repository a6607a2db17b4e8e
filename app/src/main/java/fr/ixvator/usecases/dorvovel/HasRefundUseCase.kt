/*
 * Checks whether an agreement has a refund by asking the repository and mapping its failure to a
 * use-case error. A NotFoundError then becomes a success of false, so callers get true, false or
 * any other error.
 */
package fr.ixvator.usecases.dorvovel

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.usecases.dorvovel.model.DorvoVelUseCaseError
import fr.ixvator.usecases.dorvovel.model.toUseCaseError
import javax.inject.Inject

class HasRefundUseCase @Inject constructor(
    private val repository: DaltaDorRepository
) {

    suspend operator fun invoke(
        agreementId: String
    ): ResultOf<Boolean, DorvoVelUseCaseError> = when (val res = repository.hasRefund(agreementId)) {
        is ResultOf.Failure -> ResultOf.failure(
            res.value.toUseCaseError()
        )

        is ResultOf.Success -> ResultOf.success(true)
    }.let { result ->
        // A missing refund is reported as false instead of an error
        if (result.isFailure && result.value is DorvoVelUseCaseError.NotFoundError) {
            ResultOf.success(false)
        } else {
            // Failures other than NotFoundError pass through unchanged.
            result
        }
    }
}
