/*
 * Tells whether a search request qualifies for recent searches.
 */
package fr.ixvator.domains.search.recentsearch

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

/**
 * && binds before ||, so a category other than All, non-blank keywords or any filter each suffice
 * on its own.
 */
fun SearchRequestModel.isAvailableForRecentSearch(): Boolean =
    category?.id.isNullOrBlank().not() && CategoryId.All.toString() != category?.id ||
        keywords.isNullOrBlank().not() || hasFilters()
