/*
 * Declares a suspend call that takes an ad id and yields its PriceSummary or a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.PriceSummary

interface GetP2PVehiclePriceSummaryUseCase {
    suspend operator fun invoke(adId: String): ResultOf<PriceSummary, P2PVehicleError>
}
