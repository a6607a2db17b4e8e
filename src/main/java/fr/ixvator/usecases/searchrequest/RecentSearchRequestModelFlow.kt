/*
 * Presents a flow of stored search request lists as a flow of SearchRequestModel lists, converting
 * each list with impl.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentSearchRequestModelFlow(
    private val flow: Flow<List<SearchRequestDatabaseModel>>,
    private val impl: SearchRequestModelUseCaseImpl
) : Flow<List<SearchRequestModel>> {

    /**
     * Each collect starts a new collection of the underlying flow and wraps the downstream
     * collector so every list is converted before it is passed on.
     */
    override suspend fun collect(collector: FlowCollector<List<SearchRequestModel>>) =
        flow.collect(RecentSearchRequestModelCollector(collector, impl))
}
