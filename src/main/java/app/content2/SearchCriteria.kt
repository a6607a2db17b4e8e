package app.content2

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SortType

/**
 * The primary constructor is private, so outside code always starts with a null category.
 */
data class SearchCriteria private constructor(
        /**
         * The category id
         */
        val categoryId: Int,

        /**
         * Category to search
         */
        var category: Category?,

        /**
         * The ad type
         */
        val adType: OldAdType?,

        /**
         * Results limit
         */
        val limitAds: Int,

        /**
         * Sort order
         */
        val sortBy: SortType?,

        /**
         * Ranges, each held as a min/max pair
         */
        val ranges: Map<String, Pair<Long?, Long?>>,

        /**
         * Other criteria
         */
        val searchParams: Map<String, Any>,

        /**
         * Search keywords
         */
        val keywords: String?,

        /**
         * Locations to search
         */
        val locations: List<Location2>
) {
    // The category starts unset and is filled in later.
    constructor(
            categoryId: Int,
            adType: OldAdType?,
            limitAds: Int,
            sortBy: SortType?,
            ranges: Map<String, Pair<Long?, Long?>>,
            searchParams: Map<String, Any>,
            keywords: String?,
            locations: List<Location2>
    ) : this(categoryId, null, adType, limitAds, sortBy, ranges, searchParams, keywords, locations)
}
