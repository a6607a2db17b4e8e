package fr.ixvator.domains.search.recentsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.recentsearch.CountRecentSearchDifferencesUseCase

import javax.inject.Inject

class CountRecentSearchDifferencesUseCaseImpl @Inject constructor() : CountRecentSearchDifferencesUseCase {
    /**
     * This method allows you to verify if the criteria of two [SearchRequestModels][SearchRequestModel] differ by more than one criterion.
     *
     * @param searchRequestModel The [SearchRequestModel] to compare.
     * @param other The other [SearchRequestModel] to compare with [searchRequestModel].
     * @return *true* if the [SearchRequestModels][SearchRequestModel] have more than one criterion difference.
     * Otherwise, *false*.
     */
    override fun hasManyDifferencesBetweenRecentSearch(
        searchRequestModel: SearchRequestModel,
        other: SearchRequestModel
    ): Boolean {
        val iterator = RecentSearchRequestCompareIterator(searchRequestModel, other)
        var count = 0

        while (iterator.hasNext()) {
            // A single field may add more than one, since the enum and range filter comparisons
            // count each differing key.
            count += iterator.compareNextField()

            // Stops at the first field that pushes the total past one, so later fields are never
            // compared once the answer is known.
            if (count > 1) {
                return true
            }
        }

        // Reached when every field was compared and at most one difference was found; identical
        // searches also return false here.
        return false
    }
}
