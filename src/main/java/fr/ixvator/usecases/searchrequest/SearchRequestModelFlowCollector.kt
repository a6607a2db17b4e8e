/*
 * Maps each database record, possibly null, to a SearchRequestModel, sets its shippable flag from
 * impl for its category id, and emits it downstream.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel
import kotlinx.coroutines.flow.FlowCollector

internal class SearchRequestModelFlowCollector(
    private val collector: FlowCollector<SearchRequestModel>,
    private val impl: SearchRequestModelUseCaseImpl
) : FlowCollector<SearchRequestDatabaseModel?> {
    override suspend fun emit(value: SearchRequestDatabaseModel?) {
        // Null records are also handed to the mapper.
        val model = SearchRequestModelMapper.toRequestModel(value)
        model.shippableCategory = impl.isShippableCategory(model.categoryId)
        collector.emit(model)
    }
}
