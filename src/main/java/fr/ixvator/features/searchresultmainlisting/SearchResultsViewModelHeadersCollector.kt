/*
 * Turns each SearchResults emission into a list of Headers and sends it downstream, built by
 * HeadersUseCase from the view model's configuration and rental-profile flag.
 */
package fr.ixvator.features.searchresultmainlisting

import fr.ixvator.search.Headers
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.searchlisting.HeadersUseCase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class HeadersCollector(
    private val downstream: FlowCollector<List<Headers>>,
    private val model: SearchResultsViewModel,
    private val headersUseCase: HeadersUseCase
) : FlowCollector<SearchResults> {
    override suspend fun emit(value: SearchResults) {
        // Takes the first value _configuration yields and stops collecting it, so each result set
        // is paired with the configuration at the time it arrives.
        val configuration = model._configuration.first()
        downstream.emit(headersUseCase(configuration.searchRequestModel, value, model.hasRentalProfile))
    }
}
