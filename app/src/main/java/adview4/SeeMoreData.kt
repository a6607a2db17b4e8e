/*
 * Pairs an optional id with an optional category for a see-more link.
 */
package adview4

import fr.ixvator.core.search.Category

internal data class SeeMoreData(
    val id: String?,
    val category: Category?,
)
