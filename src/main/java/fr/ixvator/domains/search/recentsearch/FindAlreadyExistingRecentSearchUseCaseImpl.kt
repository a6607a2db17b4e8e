package fr.ixvator.domains.search.recentsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.recentsearch.FindAlreadyExistingRecentSearchUseCase
import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository
import fr.ixvator.usecases.searchrequest.SearchRequestModelMapper

import javax.inject.Inject

class FindAlreadyExistingRecentSearchUseCaseImpl @Inject constructor(
    private val searchRequestModelRepository: SearchRequestModelRepository
) : FindAlreadyExistingRecentSearchUseCase {

    /**
     * This method finds if a [SearchRequestModel] matches one of the
     * [SearchRequestModels][SearchRequestModel] in the recent searches repository based on some criteria.
     *
     * @param searchRequestModel The [SearchRequestModel] to find in the recent searches.
     * @return If a match is found, the corresponding [SearchRequestModel].
     * If no match is found, returns null.
     */
    override suspend fun invoke(
        searchRequestModel: SearchRequestModel
    ): SearchRequestModel? {
        // Every stored recent search is loaded and mapped before matching, and find returns the
        // first match in repository order, or null when the list is empty.
        return searchRequestModelRepository.getAllRecentSearchRequestModel()
            .map { SearchRequestModelMapper.toRequestModel(it) }
            .find {
                // Skips the entry with the same id so a search stored in the repository is not
                // matched against itself.
                it.id != searchRequestModel.id &&
                RecentSearchRequestCompareIterator(searchRequestModel, it).run {
                    while (hasNext()) {
                        // Any difference in any field rejects this candidate; only a candidate
                        // equal on every compared field is returned.
                        if (compareNextField() > 0) return@find false
                    }
                    return@find true
                }
            }
    }
}
