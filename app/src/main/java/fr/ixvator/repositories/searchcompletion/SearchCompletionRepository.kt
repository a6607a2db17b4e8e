/*
 * Contract for fetching search-completion suggestions for a typed keyword as an Rx Single.
 */
package fr.ixvator.repositories.searchcompletion

import fr.ixvator.repositories.searchcompletion.entity.SearchCompletion
import io.reactivex.Single

interface SearchCompletionRepository {

    fun getCompletion(keyword: String): Single<List<SearchCompletion>>
}
