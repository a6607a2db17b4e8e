/*
 * Runs a DaltaDor fund transfer for an agreement and returns the repository result, translating
 * any failure into this flow's error type through toUseCaseError.
 */
package fr.ixvator.usecases.cyvaza

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.usecases.cyvaza.model.CyvaZaUseCaseError
import fr.ixvator.usecases.cyvaza.model.toUseCaseError
import javax.inject.Inject

class TransferFundsDaltaDorUseCase @Inject constructor(
    private val daltaDorRepository: DaltaDorRepository
) {
    /**
     * The price defaults to null and is passed on unchanged to the repository.
     */
    suspend operator fun invoke(
        agreementId: String,
        price: Price? = null,
    ): ResultOf<Unit, CyvaZaUseCaseError> {
        // Success is returned as the same object, since its Unit value already fits the return
        // type.
        return when (val result = daltaDorRepository.transferFunds(agreementId, price)) {
            is ResultOf.Failure -> ResultOf.Failure(result.value.toUseCaseError())
            is ResultOf.Success -> result
        }
    }
}
