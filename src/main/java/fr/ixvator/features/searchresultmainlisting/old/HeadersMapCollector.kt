/*
 * Maps each incoming search results value to headers and emits them downstream in upstream order.
 */
package fr.ixvator.features.searchresultmainlisting.old

import fr.ixvator.search.Headers
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.searchlisting.HeadersUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Converts Search related information to Headers.
 */
internal class HeadersMapCollector(
    private val collector: FlowCollector<List<Headers>>,
    private val viewModel: SearchResultsViewModelOld,
    private val headersUseCase: HeadersUseCase
) : FlowCollector<SearchResults> {

    override suspend fun emit(searchResults: SearchResults) {
        // Suspends until the configuration flow has a value and takes only that one, so a later
        // configuration change applies from the next result on.
        val configuration = viewModel._configuration.first()
        val headers = headersUseCase(
            configuration.searchRequestModel, searchResults,
            viewModel.hasRentalProfile
        )
        collector.emit(headers)
    }
}
