/*
 * Suspending contract that cancels an agreement by its id, returning Unit or a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface CancelDaltaDorUseCase {
    suspend operator fun invoke(agreementId: String): ResultOf<Unit, P2PVehicleError>
}
