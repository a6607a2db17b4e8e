package fr.ixvator.domains.search.recentsearch

import androidx.annotation.VisibleForTesting

import fr.ixvator.core.search.SearchRequestModel

/**
 * This class is used to get the number of differences between two [SearchRequestModels][SearchRequestModel].
 */
class RecentSearchRequestCompareIterator(
    private val searchRequestModel: SearchRequestModel,
    private val other: SearchRequestModel,
    private val recentSearchRequestComparator: RecentSearchRequestComparator =
        RecentSearchRequestComparator()
) {
    /**
     * The position only moves forward; an instance compares each field once and cannot be rewound.
     */
    @VisibleForTesting
    internal var currentIndex: Int = 0
    /**
     * Each entry returns the difference count for one field, and the list order sets the order in
     * which callers that stop early see the fields. Adding a comparison here includes it in both
     * the count and the existence checks.
     */
    @VisibleForTesting
    internal val compareMethods = listOf<() -> Int>(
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

    /**
     * Checks if there are any fields left to compare.
     *
     * @return True if there are more fields to compare, false otherwise.
     */
    fun hasNext() = currentIndex < compareMethods.size

    /**
     * Compares the next field of the [SearchRequestModels][SearchRequestModel]
     * and increments the comparison index.
     *
     * @return The number of differences found for that field.
     */
    fun compareNextField(): Int {
        // Throws IndexOutOfBoundsException when called after hasNext returns false.
        val result = compareMethods[currentIndex]()
        currentIndex++
        return result
    }
}
