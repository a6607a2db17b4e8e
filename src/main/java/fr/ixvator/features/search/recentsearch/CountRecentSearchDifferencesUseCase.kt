/*
 * Decides whether two search requests differ in more than one point by summing field scores from
 * the compare iterator, returning true as soon as the total passes one.
 */
package fr.ixvator.features.search.recentsearch

import fr.ixvator.core.search.SearchRequestModel
import javax.inject.Inject

public class CountRecentSearchDifferencesUseCase @Inject constructor() {

    public fun hasManyDifferencesBetweenRecentSearch(
        searchRequestModel: SearchRequestModel,
        other: SearchRequestModel
    ): Boolean {
        val compareIterator = RecentSearchRequestCompareIterator(searchRequestModel, other)
        var counter = 0
        while (compareIterator.hasNext()) {
            counter += compareIterator.compareNextField()
            // One step can add more than one, so a single filter field with two changed keys
            // already returns true.
            if (counter > 1) {
                return true
            }
        }
        return false
    }
}
