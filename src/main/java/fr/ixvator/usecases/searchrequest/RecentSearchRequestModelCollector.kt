package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a database-list collector to a model-list collector; each emitted list is converted in
 * full before one downstream emit, so an empty list forwards as an empty list.
 */
internal class RecentSearchRequestModelCollector(
    private val collector: FlowCollector<List<SearchRequestModel>>,
    private val impl: SearchRequestModelUseCaseImpl
) : FlowCollector<List<SearchRequestDatabaseModel>> {

    // Converts each stored model (resolving its category) before forwarding the whole list downstream
    override suspend fun emit(value: List<SearchRequestDatabaseModel>) {
        collector.emit(value.map { impl.toSearchRequestModelWithCategory(it) })
    }
}
