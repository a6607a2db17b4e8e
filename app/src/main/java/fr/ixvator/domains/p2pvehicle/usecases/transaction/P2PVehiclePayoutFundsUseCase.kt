/*
 * Declares a suspending request to pay out funds for one agreement, returning Unit or a
 * P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface P2PVehiclePayoutFundsUseCase {
    suspend operator fun invoke(agreementId: String): ResultOf<Unit, P2PVehicleError>
}
