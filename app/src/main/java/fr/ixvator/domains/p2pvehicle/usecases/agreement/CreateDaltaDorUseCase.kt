/*
 * Suspending contract that creates an agreement for an ad id, returning it or a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement

interface CreateDaltaDorUseCase {
    suspend operator fun invoke(adId: String): ResultOf<Agreement, P2PVehicleError>
}
