/*
 * Maps each saved-ads call onto ResultOf in the same three steps. resultOf captures a thrown
 * exception as a failure, onFailure rethrows it when it is a cancellation, and mapFailure converts
 * what remains. The ids and ads reads keep the raw Response for the caller. Save and delete unwrap
 * to the id list the service returns.
 */
package fr.ixvator.repositories.renvelio

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.resultOf
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.renvelio.model.GetRenveLioRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.Response

/**
 * Each call's failure becomes an [ApiCallFailure]; a cancellation is rethrown so that coroutine
 * cancellation still propagates.
 */
class RenveLioRemoteRepositoryImpl @Inject constructor(
    private val apiService: RenveLioApiService
) : RenveLioRemoteRepository {

    /**
     * The Response is not checked here, so any status that does not throw, including 304, arrives
     * as a success.
     */
    override suspend fun loadRenveLioIds(): ResultOf<Response<List<Long>>, ApiCallFailure> =
        resultOf { apiService.getRenveLioIds() }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }

    /**
     * The whole collection is sent in one call. An empty collection is sent as is, not
     * short-circuited.
     */
    override suspend fun saveAdsIds(ids: Collection<Long>): ResultOf<List<Long>, ApiCallFailure> =
        resultOf { apiService.saveAd(ids) }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }

    /**
     * Mirrors saveAdsIds against the delete endpoint, with the same cancellation and failure
     * mapping.
     */
    override suspend fun deleteRenveLioIds(ids: Collection<Long>): ResultOf<List<Long>, ApiCallFailure> =
        resultOf { apiService.deleteSavedAd(ids) }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }

    /**
     * The endpoint takes numeric ids; a non-numeric id fails the call.
     */
    override suspend fun loadAds(ids: List<String>): ResultOf<Response<List<ApiAd>>, ApiCallFailure> =
        resultOf { apiService.getAds(GetRenveLioRequest(ids = ids.map { it.toLong() })) }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }
}
