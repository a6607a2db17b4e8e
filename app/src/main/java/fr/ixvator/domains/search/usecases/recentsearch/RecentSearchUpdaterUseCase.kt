/*
 * Handles a newly created search request plus an optional initial recent search, returning the
 * request to use.
 */
package fr.ixvator.domains.search.usecases.recentsearch

import fr.ixvator.core.search.SearchRequestModel

interface RecentSearchUpdaterUseCase {
    suspend fun onNewSearchRequestModelCreated(
        searchRequestModel: SearchRequestModel,
        initialRecentSearchRequest: SearchRequestModel?,
    ): SearchRequestModel
}
