/*
 * Holds the search settings tied to a page: a category plus optional keyword, location, range and
 * enum filters.
 */
package fr.ixvator.usecases.acquisition.entities

import fr.ixvator.core.search.LocationFilter
import fr.ixvator.core.search.RangeItem

data class SeoKeywordsContent(
    val category: SearchCategory,
    val keywordsFilter: String? = null,
    val locationFilter: LocationFilter = LocationFilter(),
    val rangeItems: MutableMap<String, RangeItem> = hashMapOf(),
    val enumItems: MutableMap<String, MutableList<String>> = hashMapOf(),
) {
    /**
     * The id defaults to null, so a category may have no identifier.
     */
    data class SearchCategory(
        val id: String? = null,
    )
}
