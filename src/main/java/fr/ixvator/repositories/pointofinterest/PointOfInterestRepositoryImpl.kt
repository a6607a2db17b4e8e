/*
 * Fetches points of interest for a location and filters. First it builds the API request off the
 * caller's thread, then calls the service and narrows the mapped collection by category and limit.
 * Only a single filter is used for that narrowing. Any Exception other than cancellation is logged
 * at error level, and the caller gets an empty collection instead.
 */
package fr.ixvator.repositories.pointofinterest

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pointofinterest.PointOfInterestCollection
import fr.ixvator.libraries.pointofinterest.Where
import fr.ixvator.repositories.pointofinterest.entities.Filter
import fr.ixvator.repositories.pointofinterest.entities.GetRequest
import fr.ixvator.repositories.pointofinterest.mappers.filter
import fr.ixvator.repositories.pointofinterest.mappers.limit
import fr.ixvator.repositories.pointofinterest.mappers.toApiModel
import fr.ixvator.repositories.pointofinterest.mappers.toPointOfInterestCollection
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class PointOfInterestRepositoryImpl @Inject constructor(
    private val api: PointOfInterestApiService,
    @Dispatcher(type = Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher
) : PointOfInterestRepository {

    override suspend fun get(where: Where, filters: Array<Filter>) = try {
        // The model mapping runs on the injected default dispatcher. The network call itself runs
        // afterwards, outside this block.
        val request = withContext(defaultDispatcher) {
            val apiWhere = where.toApiModel()
            val updatedFilters = filters.map { filter ->
                val newCategories = filter.categories.takeIf { it?.isNotEmpty() == true }
                filter.copy(
                    categories = newCategories
                )
            }
            GetRequest(where = apiWhere, filters = updatedFilters)
        }
        // This is non-null only when exactly one filter is passed. With zero or several filters,
        // null categories and limit are handed to filter and limit.
        val singleFilter = filters.singleOrNull()

        api.get(request)
            .toPointOfInterestCollection()
            .filter(categories = singleFilter?.categories)
            .limit(limit = singleFilter?.limit)
    } catch (e: NullPointerException) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.ERROR)) {
            logger.log(Logger.Priority.ERROR, tag(), e.asLog())
        }
        null
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic Exception branch so coroutine cancellation
        // is not logged and swallowed.
        throw e
    } catch (e: Exception) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.ERROR)) {
            logger.log(Logger.Priority.ERROR, tag(), e.asLog())
        }
        // The null from either failure branch is replaced by the empty PointOfInterestCollection
        // that follows the try.
        null
    } ?: PointOfInterestCollection()
}
