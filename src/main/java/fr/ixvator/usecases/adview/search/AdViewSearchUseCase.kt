/*
 * Bridges the search results and listing use cases for an ad view: init blocks until results
 * exist, flow turns each results emission into a swipe listing, and onItemAtPosition requests the
 * next page when the position nears the end of that list.
 */
package fr.ixvator.usecases.adview.search

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.dispatchers.DefaultDispatcher
import fr.ixvator.usecases.searchlisting.ListingUseCase
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest

/**
 * AdView specialized search use case.
 * */
class AdViewSearchUseCase @Inject constructor(
    private val searchResultsUseCase: SearchResultsUseCase,
    private val listingUseCase: ListingUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : CoroutineScope by CoroutineScope(dispatcher) {

    data class AdViewSearchException(val msg: String) : IllegalStateException(msg)
    object AdViewSearchError : RuntimeException("Process Killed. Unrecoverable.")

    /** Waits for the first search results; throws [AdViewSearchError] when there are none */
    fun init(searchRequestModel: SearchRequestModel): Boolean = runBlocking {
        /**
         * Suspends until the first emission arrives; a results flow that completes without
         * emitting gives null here and so raises the error.
         */
        searchResultsUseCase.flow(searchRequestModel).firstOrNull()
            ?: throw AdViewSearchError

        /**
         * Only true is ever returned; a failure shows up only as the thrown error.
         */
        return@runBlocking true
    }

    @ExperimentalCoroutinesApi
    suspend fun flow(searchRequestModel: SearchRequestModel): Flow<List<Ad>> = searchResultsUseCase.flow(
        searchRequestModel
    ).transformLatest {
        // transformLatest cancels the previous listing collection whenever newer results arrive.
        emitAll(
            listingUseCase.swipeListingFlow(it, searchRequestModel)
        )
    }

    fun onItemAtPosition(searchRequestModel: SearchRequestModel, position: Int) = runBlocking {
        val searchResults = searchResultsUseCase.flow(searchRequestModel).first()
        val adList = flow(searchRequestModel).first()

        // Load the next page when the position gets close to the end of the list
        if (!searchResults.endReached && (position >= adList.size - THRESHOLD)) {
            // The launch is a child of runBlocking, so the call returns only after nextResults
            // finishes.
            launch {
                searchResultsUseCase.nextResults(searchRequestModel)
            }
        }
    }

    companion object {
        /**
         * With 50 ads, positions 40 and above trigger a next-page load unless the end is reached.
         */
        const val THRESHOLD = 10
    }
}
