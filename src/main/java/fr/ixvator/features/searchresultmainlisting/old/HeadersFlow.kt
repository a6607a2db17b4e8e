/*
 * Turns an upstream flow of search results into a cold flow of header lists by mapping each result
 * through HeadersMapCollector.
 */
package fr.ixvator.features.searchresultmainlisting.old

import fr.ixvator.search.Headers
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.searchlisting.HeadersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts search related information to Headers.
 */
internal class HeadersFlow(
    private val upstream: Flow<SearchResults>,
    private val viewModel: SearchResultsViewModelOld,
    private val headersUseCase: HeadersUseCase
) : Flow<List<Headers>> {
    override suspend fun collect(collector: FlowCollector<List<Headers>>) {
        // Nothing runs until this flow is collected, and each collection collects the upstream
        // again.
        upstream.collect(HeadersMapCollector(collector, viewModel, headersUseCase))
    }
}
