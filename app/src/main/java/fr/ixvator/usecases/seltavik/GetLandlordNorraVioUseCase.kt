/*
 * Fetches the landlord's NorraVio data for a request from the injected repository and returns it
 * as a ResultOf. A failure is returned just as the repository typed it. A success is rebuilt
 * inside a try, so anything thrown there becomes a LandlordNorraVioError.Unknown.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioError
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioRequest
import javax.inject.Inject

public class GetLandlordNorraVioUseCase @Inject constructor(
    private val seltaVikRepository: SeltaVikRepository,
) {

    /**
     * Operator invoke lets callers write useCase(request) on the injected instance.
     */
    public suspend operator fun invoke(
        request: LandlordNorraVioRequest,
    ): ResultOf<LandlordNorraVio, LandlordNorraVioError> {
        val result = seltaVikRepository.getLandlordNorraVio(request)

        // Repository failures pass through unchanged; errors while reading a success become Unknown
        return when (result) {
            is ResultOf.Success -> try {
                ResultOf.Success(result.value)
            } catch (e: Throwable) {
                // The caught Throwable is kept inside Unknown, so its cause stays available to
                // callers.
                ResultOf.Failure(LandlordNorraVioError.Unknown(e))
            }
            is ResultOf.Failure -> result
        }
    }
}
