/*
 * Adds a prospective tenant to the favorites by passing the request to the injected repository and
 * returning its ResultOf, success or AddToFavoriteError, unchanged.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.seltavik.model.favorite.AddToFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import javax.inject.Inject

public class AddProspectiveTenantToFavoriteUseCase @Inject constructor(
    private val seltaVikRepository: SeltaVikRepository,
) {

    /**
     * Declared as operator invoke, so callers run the use case by calling the instance with a
     * request.
     */
    public suspend operator fun invoke(request: FavoriteRequest): ResultOf<Unit, AddToFavoriteError> {
        return seltaVikRepository.addProspectiveTenantToFavorite(request)
    }
}
