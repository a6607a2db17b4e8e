/*
 * Contract for storing lists of search responses per search id, where each operation returns a
 * ResultOf carrying either a value or a Throwable.
 */
package fr.ixvator.repositories.searchresults

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.searchresults.models.SearchResponse

interface FileKeyValueStore {
    fun get(searchId: Long): ResultOf<List<SearchResponse>?, Throwable>
    fun set(searchId: Long, responses: List<SearchResponse>): ResultOf<Unit, Throwable>
    fun clear(searchId: Long): ResultOf<Boolean, Throwable>
}
