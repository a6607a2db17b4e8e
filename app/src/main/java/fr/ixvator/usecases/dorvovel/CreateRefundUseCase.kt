/*
 * Creates a refund for an agreement by passing the agreement id and postal address unchanged to
 * the repository. A repository failure is mapped to a use-case error with toUseCaseError, and a
 * success is returned as it is.
 */
package fr.ixvator.usecases.dorvovel

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.usecases.dorvovel.model.DorvoVelUseCaseError
import fr.ixvator.usecases.dorvovel.model.toUseCaseError
import javax.inject.Inject

class CreateRefundUseCase @Inject constructor(
    private val repository: DaltaDorRepository
) {

    /**
     * addressLine2 is the only optional field and is forwarded as null when absent.
     */
    suspend operator fun invoke(
        agreementId: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String
    ): ResultOf<Unit, DorvoVelUseCaseError> =
        when (
            val res = repository.createRefund(
                agreementId,
                addressLine1,
                addressLine2,
                city,
                postalCode
            )
        ) {
            is ResultOf.Failure -> ResultOf.failure(
                res.value.toUseCaseError()
            )

            is ResultOf.Success -> res
        }
}
