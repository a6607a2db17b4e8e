/*
 * Declares a suspending transfer of funds for an agreement; the price is nullable, so callers may
 * pass no amount.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.core.Price
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface TransferFundsDaltaDorUseCase {
    suspend operator fun invoke(
        agreementId: String,
        price: Price?
    ): ResultOf<Unit, P2PVehicleError>
}
