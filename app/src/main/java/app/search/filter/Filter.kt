/*
 * Holds the category set, optional sort order and optional result limit.
 */
package app.search.filter

import fr.ixvator.repositories.pointofinterest.entities.SortBy

internal data class Filter(
    val categories: Set<String>,
    val sortBy: SortBy?,
    val limit: Int?
)
