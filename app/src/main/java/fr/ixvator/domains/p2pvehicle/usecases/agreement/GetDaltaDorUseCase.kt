/*
 * Suspending contract that fetches one agreement by its id, or a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement

interface GetDaltaDorUseCase {
    suspend operator fun invoke(agreementId: String): ResultOf<Agreement, P2PVehicleError>
}
