/*
 * Runs an ad search and turns the response into SearchResults. The request model is mapped to a
 * request body with the given limit and sent through searchApi. Each returned API ad is then
 * converted by an ApiAdMapper that is built in the background.
 */
package app.search6

import android.content.Context
import app.category.repository.CategoryRepository
import app.realestate.estimation2.SearchRequestMapper
import app.remote.RemoteApiDelegate
import app.savedsearch5.SavedSearchRepository
import app.ad.ApiAdMapper
import app.search.results.SearchResults
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class SearchDataSource(
    private val searchApi: RemoteApiDelegate,
    context: Context,
    savedSearchRepository: SavedSearchRepository,
    categoryRepository: CategoryRepository,
    defaultScope: CoroutineScope,
) {

    // The ad mapper is built in the background as soon as the data source exists
    private val apiAdMapper: Deferred<ApiAdMapper> = defaultScope.async {
        ApiAdMapper(context, savedSearchRepository, categoryRepository)
    }

    suspend fun searchAds(request: SearchRequestModel, limit: Int): Result<SearchResults> {
        val body = SearchRequestMapper.buildSearchRequest(request)
        body.setLimit(limit)
        return searchApi.searchAds(body).map { response ->
            val apiAds = response.apiAds ?: emptyList()
            // Suspends until the mapper started at construction is ready, so an early search can
            // wait here.
            val mapper = apiAdMapper.await()
            SearchResults(
                apiAds.map { mapper.toAd(it) }
            )
        }
    }
}
