/*
 * Wraps a downstream collector and passes each value through SearchRequestRepositoryImpl first: a
 * single request goes through store, and a list of stored rows goes through load one by one.
 */
package search.repository

import app.search3.SearchRequestDatabaseModel
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.FlowCollector

class SearchRequestMappingFlow<T> internal constructor(
    private val downstream: FlowCollector<T>,
    private val repository: SearchRequestRepositoryImpl,
    private val mode: Int,
) : FlowCollector<Any?> {

    // Mode 0 maps a single request, any other mode maps a list of stored requests
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast to T is unchecked, so a mismatch shows up only where downstream uses
                // the value.
                @Suppress("UNCHECKED_CAST")
                downstream.emit(repository.store(value as SearchRequestModel) as T)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                downstream.emit(
                    (value as List<SearchRequestDatabaseModel>)
                        .map { repository.load(it) }
                        as T,
                )
            }
        }
    }
}
