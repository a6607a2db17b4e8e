/*
 * Declares a suspend-based data access contract in which each operation returns a ResultOf typed
 * with its own success payload and its own sealed error type, so callers branch on
 * feature-specific failures. The interface imposes no call order and holds no shared state.
 */
package fr.ixvator.repositories.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadError
import fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadRequest
import fr.ixvator.repositories.seltavik.entities.favorite.AddToFavoriteError
import fr.ixvator.repositories.seltavik.entities.favorite.FavoriteRequest
import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteError
import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteResponse
import fr.ixvator.repositories.seltavik.entities.favorite.RemoveFromFavoriteError
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioError
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioRequest
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse
import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsError
import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse

public interface SeltaVikRepository {

    public suspend fun getLandlordNorraVio(
        request: LandlordNorraVioRequest,
    ): ResultOf<LandlordNorraVioResponse, LandlordNorraVioError>

    /**
     * The only operation that takes no request argument.
     */
    public suspend fun getNorraVioStatistics(): ResultOf<NorraVioStatisticsResponse, NorraVioStatisticsError>

    /**
     * Succeeds with Unit, so success carries no payload; failures are ActivateApplicationReadError
     * cases.
     */
    public suspend fun activateApplicationRead(
        request: ActivateApplicationReadRequest,
    ): ResultOf<Unit, ActivateApplicationReadError>

    /**
     * Add, remove and lookup all take a FavoriteRequest but each has its own error type; add and
     * remove can fail with a landlord-specific case, while lookup cannot.
     */
    public suspend fun addProspectiveTenantToFavorite(
        request: FavoriteRequest,
    ): ResultOf<Unit, AddToFavoriteError>

    public suspend fun removeProspectiveTenantFromFavorite(
        request: FavoriteRequest,
    ): ResultOf<Unit, RemoveFromFavoriteError>

    public suspend fun isProspectiveTenantInFavorite(
        request: FavoriteRequest,
    ): ResultOf<IsFavoriteResponse, IsFavoriteError>
}
