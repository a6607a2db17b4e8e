/*
 * Cold flow adapter: collecting it collects the upstream SearchResults flow and maps each item to
 * headers through HeadersCollector.
 */
package fr.ixvator.features.searchresultmainlisting

import fr.ixvator.search.Headers
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.searchlisting.HeadersUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HeadersFlow(
    private val flow: Flow<SearchResults>,
    private val model: SearchResultsViewModel,
    private val headersUseCase: HeadersUseCase
) : Flow<List<Headers>> {
    override suspend fun collect(collector: FlowCollector<List<Headers>>) {
        // A fresh HeadersCollector per collect call, so each subscriber gets its own upstream
        // collection and downstream target.
        flow.collect(HeadersCollector(collector,model,headersUseCase))
    }
}
