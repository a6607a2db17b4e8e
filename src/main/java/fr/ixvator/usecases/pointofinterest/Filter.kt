/*
 * Holds the point-of-interest categories to query, with an optional sort order and an optional
 * result limit.
 */
package fr.ixvator.usecases.pointofinterest

import fr.ixvator.libraries.pointofinterest.Category

data class Filter(
    val categories: Set<Category>,
    val sortBy: SortBy? = null,
    val limit: Int? = null,
)
