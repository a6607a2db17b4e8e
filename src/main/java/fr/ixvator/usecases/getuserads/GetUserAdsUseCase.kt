/*
 * Runs a search for the user's ads and marks which ones are saved. It builds the request with the
 * given limit, loads saved RenveLio ids, awaits the Rx search and maps each API ad with its saved
 * flag. Any failure becomes GetUserAdsException, except cancellation, which is rethrown.
 */
package fr.ixvator.usecases.getuserads

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.search.SearchRepository
import fr.ixvator.search.SearchRequestUtils
import fr.ixvator.usecases.getuserads.entities.GetUserAdsException
import fr.ixvator.usecases.getuserads.entities.UserAdsResult
import fr.ixvator.usecases.getuserads.mappers.toUserAd
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import kotlinx.coroutines.rx3.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetUserAdsUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    private val renveLioUseCase: RenveLioUseCaseOld
) {
    suspend operator fun invoke(
        searchRequestModel: SearchRequestModel,
        limit: Int
    ): ResultOf<UserAdsResult, GetUserAdsException> {
        // The caller's limit replaces any limit set by buildSearchRequest.
        val searchRequest = SearchRequestUtils.buildSearchRequest(searchRequestModel).apply {
            this.limit = limit
        }

        return resultOf {
            // Saved ids are loaded before the search, so failing to load them fails the whole
            // result.
            val savedIds = renveLioUseCase.loadRenveLioIds(false)
            val searchResult = searchRepository.search(searchRequest).await()
            val total = searchResult.total
            // A null apiAds gives null ads, not an empty list.
            val ads = searchResult.apiAds?.map {
                val listId = it.listId
                // An ad without a listId is never flagged; listId "42" found in savedIds gives
                // true.
                it.toUserAd(listId != null && savedIds.contains(listId))
            }
            UserAdsResult(total, ads)
        }.also { result ->
            // Cancellation must reach the caller instead of being reported as a failure
            if (result is ResultOf.Failure) {
                (result.value as? CancellationException)?.let { throw it }
            }
        }.mapFailure(::GetUserAdsException)
    }
}
