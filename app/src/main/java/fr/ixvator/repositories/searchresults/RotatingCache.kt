/*
 * Keeps at most three search-id entries in memory, each holding a MutableStateFlow of responses,
 * ordered with the most recently used first. get moves a hit to the front. add inserts at the
 * front without looking for the same id, so a repeated id leaves its older entry in place until
 * that entry is evicted.
 */
package fr.ixvator.repositories.searchresults

import fr.ixvator.repositories.searchresults.models.SearchResponse
import kotlinx.coroutines.flow.MutableStateFlow

internal class RotatingCache {
    private class Entry(
        val searchId: Long,
        val responsesFlow: MutableStateFlow<List<SearchResponse>?>,
    )

    companion object {
        private const val capacity = 3
    }

    private val cache = ArrayList<Entry>(capacity)

    fun get(searchId: Long): MutableStateFlow<List<SearchResponse>?>? {
        val entry = cache.find { it.searchId == searchId }
        if (entry != null) {
            cache.remove(entry)
            cache.add(0, entry)
        }
        return entry?.responsesFlow
    }

    fun add(
        searchId: Long,
        responses: List<SearchResponse>?,
    ): MutableStateFlow<List<SearchResponse>?> {
        Entry(
            searchId = searchId,
            responsesFlow = MutableStateFlow(responses),
        ).let { entry ->
            cache.add(0, entry)
            // The literal 3 matches capacity. For example, adding ids 1, 2, 3 and then 4 gives [4,
            // 3, 2], so 1 is evicted.
            if (cache.size > 3) {
                cache.removeAt(cache.size - 1)
            }
            return entry.responsesFlow
        }
    }
}
