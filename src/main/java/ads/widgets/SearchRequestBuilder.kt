/*
 * Builds search requests from a SearchRequestModel and sends them through
 * SearchResponseRepository, returning an Outcome holding a Long or the error. Each request path
 * takes the user id from getUser and the caller's metadata from searchMetadataProvider, and counts
 * special pages with countSpecialPages before calling SearchRequestMapper. createPaginationRequest
 * also reads the pivot of the first stored response and turns any error into a Failure.
 * requestWithRetry also posts each successful value to retryDelayer. A background job starts in
 * defaultScope as soon as the builder is constructed.
 */
package ads.widgets

import android.content.Context
import app.ads3.TaggedHandler
import app.category.repository.CategoryRepository
import app.coroutines19.VeldeNixEmbedder
import app.flows.MappedFlow
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.realestate.estimation2.SearchRequestMapper
import app.savedsearch5.SavedSearchRepository
import app.search.cache.SearchResponseRepository
import app.search.serial.MapsOption
import app.search2.ComposedFlow
import app.user.GetUserUseCase
import batch.push.BookmarksLoadCoroutine
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SearchRequestBuilder(
    context: Context,
    categoryRepository: CategoryRepository,
    savedSearchRepository: SavedSearchRepository,
    defaultScope: CoroutineScope,
    val defaultDispatcher: CoroutineDispatcher,
    val getUser: GetUserUseCase,
    val searchMetadataProvider: VeldeNixEmbedder,
    val searchResponsesRepository: SearchResponseRepository,
    val retryDelayer: TaggedHandler
) : EncryptedCardRequestSerializer {

    /**
     * Launched during construction, so it runs as soon as the builder exists; its handle is kept
     * in prefetchJob.
     */
    val prefetchJob: Job =
        defaultScope.launch(
            block = BookmarksLoadCoroutine(
                context,
                savedSearchRepository,
                categoryRepository,
                null,
                2
            )
        )

    /**
     * Wraps the repository's response flow for the model's id, and flowOn moves that upstream work
     * onto defaultDispatcher while the collector keeps its own context.
     */
    override suspend fun loadSearchResults(mesuredWidth: SearchRequestModel): Flow<*> {
        val responsesFlow =
            searchResponsesRepository.fetchSearchResponses(mesuredWidth.id)
        return MappedFlow(
            ComposedFlow(
                responsesFlow,
                this,
                mesuredWidth,
                9
            ),
            1
        ).flowOn(defaultDispatcher)
    }

    override suspend fun fetchSearchResponse(saleId: SearchRequestModel) =
        searchResponsesRepository.fetchSearchResponse(saleId.id)

    override suspend fun createPaginationRequest(
        partitions: SearchRequestModel,
        context: Int,
        framePadding: MapsOption,
        limit: Int
    ): Outcome<Long, Throwable> {
        // Errors from reading responses, fetching the user or mapping all end here as a Failure,
        // and in that case no request is sent.
        val outcome = try {
            // first() suspends until the repository flow emits once, and responses.first() throws
            // on an empty list, which is caught below as a Failure.
            val responses = searchResponsesRepository.fetchSearchResponses(partitions.id).first()
            val pivot = responses.first().pivot
            val userId = getUser().id
            val displayType = partitions.displayType
            // The range runs from context up to context + limit + 2, both ends included; for
            // example context 40 and limit 10 scan 40..52, which holds 42 and 43, giving 2.
            val specialPages = countSpecialPages(
                marginBottom = context,
                arg = context + limit + 2,
                enabled = displayType != 3 && displayType != 4
            )
            val request = SearchRequestMapper.toSearchRequest(
                partitions,
                userId,
                searchMetadataProvider.resolve(partitions.caller),
                framePadding,
                SearchRequest.ListingSource.PAGINATION,
                limit,
                specialPages,
                pivot = pivot
            )
            Success(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
        // Only a built request reaches runRequest; a Failure is returned unchanged.
        return when (outcome) {
            is Success -> searchResponsesRepository.runRequest(outcome.value, partitions.caller)
            is Failure -> outcome
        }
    }

    override suspend fun submitSearchRequest(
        converted: SearchRequestModel,
        terminateSearch: SearchRequest.ListingSource,
        partListWidth: MapsOption,
        overscrollCallback: Int,
        offset: Int
    ): Outcome<Long, Throwable> {
        val userId = getUser().id
        val displayType = converted.displayType
        val caller = converted.caller
        // The range always starts at page 0; for example overscrollCallback 10 scans 0..12, which
        // counts pages 1 and 2, giving 2. Errors here are not caught and reach the caller.
        val specialPages = countSpecialPages(
            marginBottom = 0,
            arg = overscrollCallback + 2,
            enabled = !(displayType == 3 || displayType == 4)
        )
        val request = SearchRequestMapper.toSearchRequest(
            converted,
            userId,
            searchMetadataProvider.resolve(caller),
            partListWidth,
            terminateSearch,
            overscrollCallback,
            specialPages,
            offset
        )
        // This path sends through makeFetchSearchList, while the other two paths use runRequest.
        return searchResponsesRepository.makeFetchSearchList(request, caller)
    }

    override suspend fun requestWithRetry(
        partitions: SearchRequestModel,
        context: SearchRequest.ListingSource,
        framePadding: MapsOption,
        limit: Int
    ): Outcome<Long, Throwable> {
        val userId = getUser().id
        val displayType = partitions.displayType
        val caller = partitions.caller
        val specialPages = countSpecialPages(
            marginBottom = 0,
            arg = limit + 2,
            enabled = !(displayType == 3 || displayType == 4)
        )
        // The last argument is fixed at 0 here, where submitSearchRequest passes its offset.
        val request = SearchRequestMapper.toSearchRequest(
            partitions,
            userId,
            searchMetadataProvider.resolve(caller),
            framePadding,
            context,
            limit,
            specialPages,
            0
        )
        val outcome = searchResponsesRepository.runRequest(request, caller)
        return when (outcome) {
            is Success -> {
                // Only a success is posted to retryDelayer; failures return without posting.
                retryDelayer.postDelayed(outcome.value)
                outcome
            }
            is Failure -> outcome
        }
    }

    companion object {
        // Counts the pages from marginBottom to arg that are special: a fixed set,
        // then a pair of pages every 34 pages after 162.
        @JvmStatic
        fun countSpecialPages(marginBottom: Int, arg: Int, enabled: Boolean): Int {
            // When enabled is false the loop is skipped and 0 is returned.
            var itemsToInsert = 0
            if (enabled) {
                // Inclusive range; if marginBottom is greater than arg the range is empty and the
                // result is 0.
                for (i in marginBottom..arg) {
                    if (listOf(1, 2, 42, 43, 81, 82, 120, 121, 161, 162).contains(i)) {
                        itemsToInsert++
                    }
                    // From 172 upward, pages 195, 196, 229, 230 and so on match; 161 and 162 are
                    // below 172, so the listed pages are never counted twice.
                    if (i >= 172) {
                        val remainder = (i - 161) % 34
                        if (remainder == 0 || remainder == 1) {
                            itemsToInsert++
                        }
                    }
                }
            }
            return itemsToInsert
        }
    }
}
