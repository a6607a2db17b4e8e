/*
 * Asks the injected repository whether the prospective tenant in the request is a favorite. It
 * returns the repository's IsFavorite value or IsFavoriteError unchanged.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.seltavik.model.favorite.IsFavorite
import fr.ixvator.usecases.seltavik.model.favorite.IsFavoriteError
import javax.inject.Inject

public class IsProspectiveTenantInFavoriteUseCase @Inject constructor(
    private val seltaVikRepository: SeltaVikRepository,
) {

    public suspend operator fun invoke(request: FavoriteRequest): ResultOf<IsFavorite, IsFavoriteError> {
        return seltaVikRepository.isProspectiveTenantInFavorite(request)
    }
}
