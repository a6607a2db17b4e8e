/*
 * Carries one chosen listing sort option as an internal MoreOptionsSource.
 */
package app.filter

import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOption

internal data class ListSort(
    val listingSortOption: ListingSortOption,
) : MoreOptionsSource
