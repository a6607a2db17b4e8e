/*
 * Forwards the request to the repository's activateApplicationRead and returns that ResultOf
 * unchanged. It does no other work despite the class name.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadError
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadRequest
import javax.inject.Inject

public class ReadProspectiveTenantUseCase @Inject constructor(
    private val seltaVikRepository: SeltaVikRepository,
) {

    /**
     * A Unit success carries no data, so callers only check for Success or Failure.
     */
    public suspend operator fun invoke(request: ActivateApplicationReadRequest): ResultOf<Unit, ActivateApplicationReadError> {
        return seltaVikRepository.activateApplicationRead(request)
    }
}
