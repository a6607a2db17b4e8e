/*
 * Removes a prospective tenant from the favorites by forwarding the request to the injected
 * repository. It returns the repository's ResultOf, Unit or RemoveFromFavoriteError, unchanged.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.seltavik.model.favorite.RemoveFromFavoriteError
import javax.inject.Inject

public class RemoveProspectiveTenantFromFavoriteUseCase @Inject constructor(
    private val seltaVikRepository: SeltaVikRepository,
) {

    public suspend operator fun invoke(request: FavoriteRequest): ResultOf<Unit, RemoveFromFavoriteError> {
        return seltaVikRepository.removeProspectiveTenantFromFavorite(request)
    }
}
