/*
 * Loads the NorraVio statistics from the injected repository. A repository failure is returned
 * unchanged. A success is rebuilt inside a try, so anything thrown there becomes
 * NorraVioStatisticsError.Unknown with its cause.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatisticsError
import javax.inject.Inject

public class GetNorraVioStatisticsUseCase @Inject constructor(
    private val seltaVikRepository: SeltaVikRepository,
) {

    /**
     * Takes no argument, so the repository call has no request to filter by.
     */
    public suspend operator fun invoke(): ResultOf<NorraVioStatistics, NorraVioStatisticsError> {
        val result = seltaVikRepository.getNorraVioStatistics()

        // Repository failures pass through unchanged; errors while reading a success become Unknown
        return when (result) {
            is ResultOf.Success -> try {
                ResultOf.Success(result.value)
            } catch (e: Throwable) {
                ResultOf.Failure(NorraVioStatisticsError.Unknown(e))
            }
            is ResultOf.Failure -> result
        }
    }
}
