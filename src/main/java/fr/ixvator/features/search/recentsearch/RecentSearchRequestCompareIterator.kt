package fr.ixvator.features.search.recentsearch

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.search.SearchRequestModel

/**
 *  Iterator that compares [searchRequestModel] with [other] and returns a [Int] as :
 *
 *  - If [searchRequestModel] and [other] are the same it returns (0) for all fields
 *  - If [searchRequestModel] and [other] are different it returns the number of differences for each field
 *
 *  @property searchRequestModel - to be compared
 *  @property other - to be used for comparison
 *  @property recentSearchRequestComparator comparator to be used
 */
@Suppress("ktlint:standard:property-naming")
public class RecentSearchRequestCompareIterator(
    private val searchRequestModel: SearchRequestModel,
    private val other: SearchRequestModel,
    private val recentSearchRequestComparator: RecentSearchRequestComparator = RecentSearchRequestComparator()
) {
    /**
     * Position of the next comparator to run; it only moves forward, so an instance is used for a
     * single pass.
     */
    @VisibleForTesting
    internal var currentIndex = 0

    /**
     * One comparator per compared field, run in this order; adding a field here makes it count in
     * both use cases.
     */
    @VisibleForTesting
    internal val compareMethods: List<() -> Int> = listOf(
        { recentSearchRequestComparator.compareKeywords(searchRequestModel, other) },
        { recentSearchRequestComparator.compareTitleOnly(searchRequestModel, other) },
        { recentSearchRequestComparator.compareIsUrgent(searchRequestModel, other) },
        { recentSearchRequestComparator.compareIsPrivateAd(searchRequestModel, other) },
        { recentSearchRequestComparator.compareIsCompanyAd(searchRequestModel, other) },
        { recentSearchRequestComparator.comparePosition(searchRequestModel, other) },
        { recentSearchRequestComparator.compareIncludesShippableAds(searchRequestModel, other) },
        { recentSearchRequestComparator.compareEnumFilters(searchRequestModel, other) },
        { recentSearchRequestComparator.compareRangeFilters(searchRequestModel, other) },
        { recentSearchRequestComparator.compareAdType(searchRequestModel, other) },
        { recentSearchRequestComparator.compareCategoryId(searchRequestModel, other) }
    )

    public fun hasNext(): Boolean = currentIndex < compareMethods.size

    /**
     * Must only be called while hasNext is true, otherwise the list index is out of range. Returns
     * the number of differences for one field, which for filters can be above one.
     */
    public fun compareNextField(): Int {
        val compareNumber = compareMethods[currentIndex].invoke()
        currentIndex++
        return compareNumber
    }
}
