/*
 * Compares two search requests and reports only whether they differ in many ways, not a count.
 */
package fr.ixvator.domains.search.usecases.recentsearch

import fr.ixvator.core.search.SearchRequestModel

interface CountRecentSearchDifferencesUseCase {
    fun hasManyDifferencesBetweenRecentSearch(
        searchRequestModel: SearchRequestModel,
        other: SearchRequestModel,
    ): Boolean
}
