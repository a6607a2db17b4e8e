/*
 * Looks for a stored recent search that matches the given request on every compared field. All
 * stored recent searches are mapped to request models, then each one is checked with a new compare
 * iterator. The first one with no differences is returned, or null if there is none.
 */
package fr.ixvator.features.search.recentsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository
import fr.ixvator.usecases.searchrequest.SearchRequestModelMapper
import javax.inject.Inject

public class FindAlreadyExistingRecentSearchUseCase @Inject constructor(
    private val searchRequestModelRepository: SearchRequestModelRepository
) {
    public suspend operator fun invoke(
        searchRequestModel: SearchRequestModel
    ): SearchRequestModel? = searchRequestModelRepository
        .getAllRecentSearchRequestModel()
        .map { SearchRequestModelMapper.toRequestModel(it) }
        .find { recentSearch ->
            recentSearch.id != searchRequestModel.id &&
                RecentSearchRequestCompareIterator(
                    searchRequestModel,
                    recentSearch
                ).let { compareIterator ->
                    // A recent search matches only when no field differs
                    var isSame = true
                    while (compareIterator.hasNext()) {
                        // The first field with a nonzero score ends the loop, so the remaining
                        // comparators are not run.
                        if (compareIterator.compareNextField() > 0) {
                            isSame = false
                            break
                        }
                    }
                    isSame
                }
        }
}
