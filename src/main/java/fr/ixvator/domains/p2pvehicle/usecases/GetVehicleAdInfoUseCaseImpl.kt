/*
 * Implements the ad-info lookup by awaiting the RxJava 3 ad-by-id result inside a coroutine and
 * converting the loaded ad to VehicleAdInfo.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.toVehicleAdInfo
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

public class GetVehicleAdInfoUseCaseImpl @Inject constructor(
    private val getAdByIdUseCase: GetAdByIdUseCase,
) : GetVehicleAdInfoUseCase {
    override suspend fun invoke(adId: String): ResultOf<VehicleAdInfo, P2PVehicleError> {
        // Every error caught from the lookup is replaced by DefaultError, so the original
        // exception does not reach callers. The conversion runs in onSuccess, outside the catch
        // block.
        return ResultOf.catch {
            getAdByIdUseCase.getAdById(adId).await()
        }.fold(
            onSuccess = { ResultOf.Success(it.toVehicleAdInfo()) },
            onFailure = { ResultOf.Failure(P2PVehicleError.DefaultError) },
        )
    }
}
