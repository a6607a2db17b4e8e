/*
 * Declares a suspending action that starts a transaction for an agreement given a first and last
 * name, reporting Unit or a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface InstantiateTransactionUseCase {
    suspend operator fun invoke(
        agreementId: String,
        firstName: String,
        lastName: String
    ): ResultOf<Unit, P2PVehicleError>
}
