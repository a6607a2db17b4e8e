/*
 * Suspending lookup of an existing recent search matching the request; null when none.
 */
package fr.ixvator.domains.search.usecases.recentsearch

import fr.ixvator.core.search.SearchRequestModel

interface FindAlreadyExistingRecentSearchUseCase {
    suspend operator fun invoke(searchRequestModel: SearchRequestModel): SearchRequestModel?
}
