/*
 * Fetches an ad by ID from the RxJava-based ad use case, suspending until it emits, then converts
 * the ad into VehicleAdInfo.
 */
package fr.ixvator.usecases.p2pvehicle

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.toVehicleAdInfo
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import fr.ixvator.usecases.p2pvehicle.model.P2PVehicleUseCaseError
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class GetVehicleAdInfoUseCase @Inject constructor(
    private val getAdByIdUseCase: GetAdByIdUseCase
) {

    suspend operator fun invoke(adId: String): ResultOf<VehicleAdInfo, P2PVehicleUseCaseError> {
        val adResult = ResultOf.safeRunCatching { getAdByIdUseCase.getAdById(adId).await() }
        // Any failure is reported only as DefaultError, so a caller cannot tell a missing ad from
        // any other error.
        return adResult.fold(
            onSuccess = { ResultOf.Success(it.toVehicleAdInfo()) },
            onFailure = { ResultOf.Failure(P2PVehicleUseCaseError.DefaultError) }
        )
    }
}
