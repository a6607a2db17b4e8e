/*
 * Hands a funds transfer for one agreement straight to the injected DaltaDorRepository. The
 * agreement id and the optional price go through unchanged. The repository's ResultOf, either Unit
 * or a P2PVehicleError, is returned as is.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.core.Price
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Transfers the funds of a vehicle agreement through the repository.
 */
class TransferFundsDaltaDorUseCaseImpl @Inject constructor(
    private val daltaDorRepository: DaltaDorRepository
) : TransferFundsDaltaDorUseCase {

    override suspend operator fun invoke(
        agreementId: String,
        price: Price?
    ): ResultOf<Unit, P2PVehicleError> {
        // The price may be null and is passed on without any check.
        return daltaDorRepository.transferFunds(agreementId, price)
    }
}
