/*
 * Contract for fetching keyword completions and reporting parrot events; both calls suspend and
 * wrap any failure as a Throwable in ResultOf.
 */
package fr.ixvator.domains.search.repository.parrot

import fr.ixvator.domains.search.model.parrot.CategorizedKeyword
import fr.ixvator.domains.search.model.parrot.ParrotEvent
import fr.ixvator.domains.search.model.parrot.SearchCompletion
import fr.ixvator.libraries.resultof.ResultOf

interface KeywordCompletionRepository {
    /**
     * Besides the typed keyword, receives the last categorized keywords.
     */
    suspend fun getKeywordCompletion(
        keyword: String,
        lastCategorizedKeywords: List<CategorizedKeyword>,
    ): ResultOf<SearchCompletion, Throwable>

    suspend fun reportParrotEvent(event: ParrotEvent): ResultOf<Unit, Throwable>
}
