/*
 * Turns a flow of possibly null database records into a flow of SearchRequestModel, mapping each
 * record and setting its shippable flag via SearchRequestModelFlowCollector as it is collected.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchRequestModelFlow(
    private val source: Flow<SearchRequestDatabaseModel?>,
    private val impl: SearchRequestModelUseCaseImpl
) : Flow<SearchRequestModel> {

    override suspend fun collect(collector: FlowCollector<SearchRequestModel>) {
        source.collect(SearchRequestModelFlowCollector(collector, impl))
    }
}
