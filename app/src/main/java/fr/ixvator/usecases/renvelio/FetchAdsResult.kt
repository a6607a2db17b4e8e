/*
 * Loads ads for the given ids from RenveLioRemoteRepository and returns either the raw Retrofit
 * response or an ApiCallFailure, wrapped in a ResultOf.
 */
package fr.ixvator.usecases.renvelio

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.renvelio.RenveLioRemoteRepository
import retrofit2.Response

suspend fun fetchAdsResult(
    repository: RenveLioRemoteRepository,
    ids: List<String>
): ResultOf<Response<List<ApiAd>>, ApiCallFailure> = repository.loadAds(ids)
