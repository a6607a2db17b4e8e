/*
 * Constants naming where a search request came from: UNDEFINED is -1 and the other seven are
 * consecutive ints from 0 to 6. The source-retained Source annotation tags the variables or
 * parameters that hold them.
 */
package fr.ixvator.core.search

import kotlin.annotation.AnnotationRetention

public object SearchRequestSource {
    public const val UNDEFINED = -1
    public const val HOME = 0
    public const val SEARCH_KEYWORDS = 1
    public const val SEARCH_FILTERS = 2
    public const val SAVED_SEARCH = 3
    public const val SAVED_SEARCH_NOTIFICATION = 4
    public const val SAVED_ADS = 5
    public const val TOP_CATEGORIES = 6

    /**
     * Marks variables or parameters holding values taken from [SearchRequestSource].
     */
    @Retention(AnnotationRetention.SOURCE)
    public annotation class Source
}
