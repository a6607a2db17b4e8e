/*
 * Suspending function that builds an ApiAdMapper. It fetches the user location and turns it into
 * an item list, then fetches the categories, and passes both with the context to the mapper.
 */
package batch.push

import android.content.Context
import app.ad.ApiAdMapper
import app.category.repository.CategoryRepository
import app.savedsearch5.SavedSearchRepository
import kotlinx.coroutines.CoroutineScope
import search.toItemList

class BookmarksLoadCoroutine(
    private val context: Context,
    private val repository: SavedSearchRepository,
    private val dataSource: CategoryRepository,
) : suspend (CoroutineScope) -> ApiAdMapper {

    /**
     * The scope argument is not used. Both fetches run one after the other in the caller's
     * coroutine. If either one throws, the exception propagates and no mapper is returned.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): ApiAdMapper {
        val ctx = context
        val location = repository.fetchUserLocation()
        val items = toItemList(location)
        val categories = dataSource.getCategories()
        return ApiAdMapper(ctx, items, categories)
    }
}
