/*
 * Keeps each search's response list in a cache of state flows and in a file key-value store, both
 * keyed by search id. save appends to the current list and writes the whole list back, while flow
 * serves the cached flow, loading it from the store on first use.
 */
package fr.ixvator.repositories.searchresults

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.searchresults.models.SearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class SearchResponsesLocalDataSource @Inject constructor(
    @JvmField val fileKeyValueStore: FileKeyValueStore
) {
    @JvmField
    val cache = RotatingCache<Long, List<SearchResponse>>()

    fun save(
        searchRequest: SearchRequest,
        searchResponse: SearchResponse
    ): ResultOf<Unit, Throwable> {
        val existingFlow: MutableStateFlow<List<SearchResponse>?>? = cache.get(searchRequest.id)

        // A cached flow is authoritative, even when it holds no value yet
        val existingResponses = if (existingFlow != null) {
            existingFlow.value
        } else {
            // A failed or empty store read gives null, which the next step treats as an empty
            // list.
            fileKeyValueStore.get(searchRequest.id).successOrNull()
        }

        // For example, two stored responses plus the new one make a three-item list.
        val newResponses = existingResponses.orEmpty() + searchResponse
        if (existingFlow != null) {
            existingFlow.value = newResponses
        } else {
            cache.add(searchRequest.id, newResponses)
        }

        fileKeyValueStore.set(searchRequest.id, newResponses)
        return ResultOf.Success(Unit)
    }

    fun clear(searchId: Long) {
        cache.get(searchId)?.value = emptyList()
        fileKeyValueStore.clear(searchId)
    }

    fun flow(searchId: Long): Flow<List<SearchResponse>> {
        val existingFlow = cache.get(searchId)

        val responses = existingFlow ?: fileKeyValueStore
            .get(searchId)
            .successOrNull()
            .let { cache.add(searchId, it) }

        // Drops the null held when the store had nothing, so collectors wait for the first save.
        return responses.filterNotNull()
    }

    fun hasData(searchId: Long): Boolean {
        // True even for a cleared, empty list; false when the data sits only in the store.
        return cache.get(searchId)?.value != null
    }
}
