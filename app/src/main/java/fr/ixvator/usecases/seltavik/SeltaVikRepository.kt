/*
 * Declares the data source that the seltavik use cases call, with one suspend method for each
 * operation. Each method returns a ResultOf that pairs a value type with an error type of its own,
 * so callers handle each operation's failures apart. Write operations return Unit on success.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadError
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadRequest
import fr.ixvator.usecases.seltavik.model.favorite.AddToFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.seltavik.model.favorite.IsFavorite
import fr.ixvator.usecases.seltavik.model.favorite.IsFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.RemoveFromFavoriteError
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioError
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioRequest
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatisticsError

public interface SeltaVikRepository {

    public suspend fun activateApplicationRead(request: ActivateApplicationReadRequest): ResultOf<Unit, ActivateApplicationReadError>

    /**
     * Add, remove and check all take the same FavoriteRequest, but each has its own error type.
     */
    public suspend fun addProspectiveTenantToFavorite(request: FavoriteRequest): ResultOf<Unit, AddToFavoriteError>

    public suspend fun removeProspectiveTenantFromFavorite(request: FavoriteRequest): ResultOf<Unit, RemoveFromFavoriteError>

    /**
     * Returns an IsFavorite value, not a plain Boolean, as the answer.
     */
    public suspend fun isProspectiveTenantInFavorite(request: FavoriteRequest): ResultOf<IsFavorite, IsFavoriteError>

    /**
     * Callers receive these failures unchanged, and only throws during success handling are turned
     * into Unknown.
     */
    public suspend fun getLandlordNorraVio(
        request: LandlordNorraVioRequest,
    ): ResultOf<LandlordNorraVio, LandlordNorraVioError>

    /**
     * This is the only method without a request parameter.
     */
    public suspend fun getNorraVioStatistics(): ResultOf<NorraVioStatistics, NorraVioStatisticsError>
}
