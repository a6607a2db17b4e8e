package fr.ixvator.usecases.searchresults

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Usecase which is responsible for retrieving the ad from the search.
 *
 * Uses the strategy:
 *      1. Retrieve SearchResult from [SearchResultsUseCase]
 *      2. Retrieve Ad from [SearchResults] by id or position
 *      3. If no ad by position, get the next results from the [SearchResultsUseCase] and retry
 */
class WIPAdViewUseCase @Inject constructor(
    private val searchResultsUseCase: SearchResultsUseCase,
) {

    /**
     * Get the ad using the id and search Request Model.
     * @return The ad or null if not found.
     */
    suspend fun getAdFromId(searchRequestModel: SearchRequestModel, adId: Long): Ad? {
        // Only the first emission of the search flow is used; an empty flow or null ads gives
        // null.
        val result = searchResultsUseCase.flow(searchRequestModel).firstOrNull()
        return result?.ads?.firstOrNull {
            // Ad ids are strings, so the numeric id is compared in its decimal text form.
            it.id == adId.toString()
        }
    }

    /**
     * Get the ad using the position in search result and search Request Model.
     * The next results are loaded if the ad is not found in the current results.
     *
     * @return Success with the ad, or Failure if not found.
     */
    suspend fun getAdFromPosition(searchRequestModel: SearchRequestModel, position: Int): ResultOf<Ad, Throwable> {
        suspend fun getAdFromPositionResult(
            model: SearchRequestModel,
            position: Int,
        ): ResultOf<Ad, Throwable> {
            val result = searchResultsUseCase.flow(model).firstOrNull()
            // A negative or out-of-range position yields Failure rather than throwing.
            return result?.ads?.getOrNull(position)?.wrapToResultOfSuccess() ?: Throwable("There is no Ad for position").wrapToResultOfFailure()
        }

        // Try the already loaded results first, so next results are only requested on a miss.
        val result = getAdFromPositionResult(searchRequestModel, position)
        if (result is ResultOf.Success<*>) {
            return result
        }

        // Only one extra page is loaded; if the position is still beyond it, Failure is returned.
        return searchResultsUseCase.nextResults(searchRequestModel)
            .whenSuccess<ResultOf<Ad, Throwable>> {
                getAdFromPositionResult(searchRequestModel, position)
            }
    }
}
