package fr.ixvator.repositories.renvelio

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import retrofit2.Response

/**
 * The saved ads service of a logged-in user: the saved ids, saving and removing ids, and the full
 * ads of given ids. Save and delete answer the ids saved once the call is done.
 */
interface RenveLioRemoteRepository {

    /**
     * The raw response is kept, so that a 304 (not modified) can be told from a new list.
     */
    suspend fun loadRenveLioIds(): ResultOf<Response<List<Long>>, ApiCallFailure>

    suspend fun saveAdsIds(ids: Collection<Long>): ResultOf<List<Long>, ApiCallFailure>

    suspend fun deleteRenveLioIds(ids: Collection<Long>): ResultOf<List<Long>, ApiCallFailure>

    suspend fun loadAds(ids: List<String>): ResultOf<Response<List<ApiAd>>, ApiCallFailure>
}
