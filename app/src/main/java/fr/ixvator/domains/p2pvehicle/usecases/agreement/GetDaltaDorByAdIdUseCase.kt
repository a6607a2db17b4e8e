/*
 * Suspending lookup of an agreement by ad id; a null success means none exists.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement

interface GetDaltaDorByAdIdUseCase {
    suspend operator fun invoke(adId: String): ResultOf<Agreement?, P2PVehicleError>
}
